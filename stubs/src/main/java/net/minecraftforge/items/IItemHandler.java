// Stand-in for Forge's IItemHandler: slots of item stacks seen from outside.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    ItemStack getStackInSlot(int slot);

    boolean isItemValid(int slot, ItemStack stack);
}
