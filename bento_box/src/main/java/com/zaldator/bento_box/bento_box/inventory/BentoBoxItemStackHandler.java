/*
 * Forge item handler that backs the bento box's slots. It filters what may enter, adds an insert
 * that spans all slots, and reports each slot change to a callback, which the bento box menu uses
 * to write the contents back to the box stack's NBT.
 */
package com.zaldator.bento_box.bento_box.inventory;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemStackHandler;

public class BentoBoxItemStackHandler extends ItemStackHandler {

    private final ItemStack bentoBoxStack; // 便當盒本身的堆疊
    private final Consumer<ItemStackHandler> onContentsChangedCallback; // 內容變更後的回調

    // 構造函數，接收便當盒本身的堆疊，使用空回調
    public BentoBoxItemStackHandler(int size, ItemStack bentoBoxStack) {
        // With the no-op callback, changes are kept only in memory; the menu's fallback path for a
        // non-bento item uses this form.
        this(size, bentoBoxStack, handler -> {}); // 預設的空回調
    }

    // 構造函數，接收便當盒本身的堆疊和內容變更後的回調
    public BentoBoxItemStackHandler(int size, ItemStack bentoBoxStack, Consumer<ItemStackHandler> onContentsChangedCallback) {
        super(size);
        this.bentoBoxStack = bentoBoxStack;
        this.onContentsChangedCallback = onContentsChangedCallback;
    }

    @Override
    public int getSlotLimit(int slot) {
        return super.getSlotLimit(slot); // 每個槽位最多 64 個物品，vanilla 的值
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        // 只允許非空且可堆疊的物品，並排除三種特定物品
        return !stack.m_41619_() && stack.m_41614_() &&
                (stack.m_41720_() != Items.f_42589_ && stack.m_41720_() != Items.f_42736_ && stack.m_41720_() != Items.f_42739_);
    }

    /**
     * Fills slots in index order and passes each slot's remainder on to the next. For example, 100
     * of an item that stacks to 64, with empty slots, puts 64 in slot 0 and 36 in slot 1, then
     * stops early.
     */
    public ItemStack insertItem(ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) {
            return ItemStack.f_41583_; // 直接返回空 ItemStack 表示成功插入
        }

        ItemStack remainder = stack.m_41777_(); // 建立副本，準備逐槽插入
        for (int i = 0; i < getSlots(); i++) {
            remainder = insertItem(i, remainder, simulate); // 逐槽插入
            if (remainder.m_41619_()) {
                break; // 如果已經全部插入完成，則退出循環
            }
        }
        return remainder; // 返回未插入完成的物品堆疊，如果為空則表示全部插入
    }

    @Override
    protected void onContentsChanged(int slot) {
        super.onContentsChanged(slot);
        onContentsChangedCallback.accept(this); // 執行內容變更後的回調
    }
}
