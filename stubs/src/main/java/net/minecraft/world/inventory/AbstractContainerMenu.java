// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots and the move between them.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    /**
     * Merges into slots holding the same item first, then fills empty slots that accept it, each
     * up to the slot's limit for this stack; shrinks the stack by what moved.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack target = slot.m_7993_();
                boolean fits = pass == 0
                        ? !target.m_41619_() && ItemStack.isSameItemSameTags(stack, target)
                        : target.m_41619_() && slot.m_5857_(stack);
                int count = Math.min(stack.m_41613_(), slot.m_5866_(stack) - target.m_41613_());
                if (fits && count > 0) {
                    if (target.m_41619_()) {
                        slot.m_5852_(stack.m_255036_(count));
                    } else {
                        target.grow(count);
                        slot.m_6654_();
                    }
                    stack.shrink(count);
                    moved = true;
                }
            }
        }
        return moved;
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);
}
