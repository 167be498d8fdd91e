package com.zaldator.bento_box.menu;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Custom Slot implementation that wraps an IItemHandler (like our BentoBoxItemStackHandler).
 * This is used for the slots within the Bento Box GUI itself.
 */
public class BentoBoxSlot extends SlotItemHandler {

    /**
     * Only layout 0 changes slot behavior; other values use the inherited limits.
     */
    private final int guiLayoutType;

    /**
     * Constructor for the custom Bento Box Slot.
     * @param itemHandler The IItemHandler instance (our BentoBoxItemStackHandler).
     * @param slot The slot index within the item handler.
     * @param x The X position of the slot in the GUI.
     * @param y The Y position of the slot in the GUI.
     * @param guiLayoutType The GUI layout type (passed down for max stack size logic).
     */
    public BentoBoxSlot(IItemHandler itemHandler, int slot, int x, int y, int guiLayoutType) {
        super(itemHandler, slot, x, y);
        this.guiLayoutType = guiLayoutType;
    }

    /**
     * Called to check if the given ItemStack can be placed in this slot.
     * Delegates the check to the underlying IItemHandler.
     */
    @Override
    public boolean m_5857_(ItemStack stack) {
        // Use the item handler's isItemValid logic
        return this.getItemHandler().isItemValid(this.getSlotIndex(), stack);
    }

    /**
     * Returns the maximum number of items that can be stacked in this slot.
     * Overrides SlotItemHandler's method to limit the slot to a single item for layout type 0.
     */
    @Override
    public int m_6641_() {
        // Layout 0 holds a single item. The method below applies the same cap to each stack.
        if (guiLayoutType == 0) {
            return 1; // Max stack size is 1 for layout type 0
        }
        return super.m_6641_(); // Use the default max stack size for other layouts
    }

    /**
     * Returns the maximum stack size for a given ItemStack in this slot,
     * capped at the value of m_6641_().
     */
    @Override
    public int m_5866_(ItemStack stack) {
        // Taking the smaller value keeps layout 0 at 1 even for items whose own limit is higher.
        // Other layouts keep the inherited value.
        return Math.min(super.m_5866_(stack), this.m_6641_());
    }
}
