// Stand-in for Minecraft's Inventory: a player's 36 slots, 0-8 the hotbar, one of them selected.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public int selected;
    /**
     * Holds only the 36 main slots; Minecraft's inventory also has four armour slots and the
     * offhand, 41 in all.
     */
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

    public int getContainerSize() {
        return items.size();
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    public boolean m_36054_(ItemStack stack) {
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int slot = 0; slot < items.size() && !stack.m_41619_(); slot++) {
                ItemStack held = items.get(slot);
                if (pass == 0 && !held.m_41619_() && ItemStack.isSameItemSameTags(held, stack)) {
                    int moved = Math.min(stack.m_41613_(), held.getMaxStackSize() - held.m_41613_());
                    held.grow(moved);
                    stack.shrink(moved);
                } else if (pass == 1 && held.m_41619_()) {
                    int moved = Math.min(stack.m_41613_(), stack.getMaxStackSize());
                    items.set(slot, stack.m_255036_(moved));
                    stack.shrink(moved);
                }
            }
        }
        return stack.m_41619_();
    }

    public boolean m_36063_(ItemStack stack) {
        return items.stream().anyMatch(held -> held == stack || !held.m_41619_() && ItemStack.isSameItemSameTags(held, stack));
    }
}
