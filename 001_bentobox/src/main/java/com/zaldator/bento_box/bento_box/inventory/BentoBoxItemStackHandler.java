/*
 * Forge item handler for the box's slots that accepts only edible items, excluding three specific
 * items, and passes every content change to a callback supplied by the caller.
 */
package com.zaldator.bento_box.bento_box.inventory;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemStackHandler;

/**
 * 弁当箱のスロットを管理するためのItemStackHandler。
 * これは弁当箱が持つカスタムインベントリのデータ構造です。
 */
public class BentoBoxItemStackHandler extends ItemStackHandler {
	
	/**
	 * Receives the whole handler after each slot change; the two-argument constructor passes a
	 * no-op.
	 */
	private final Consumer<ItemStackHandler> onContentsChangedCallback;
	private final ItemStack bentoBoxStack;

	public BentoBoxItemStackHandler(int size, ItemStack bentoBoxStack) {
		this(size, bentoBoxStack, h -> {}); // デフォルトの空のコールバック
	}
	
	public BentoBoxItemStackHandler(int size, ItemStack bentoBoxStack, Consumer<ItemStackHandler> onContentsChangedCallback) {
		super(size);
		this.bentoBoxStack = bentoBoxStack;
		this.onContentsChangedCallback = onContentsChangedCallback;
	}
	
	public int getSlotLimit(int slot) {
		return super.getSlotLimit(slot);
	}

	/**
	 * Only the stack's item is checked, not the slot index, so every slot accepts the same items,
	 * and empty stacks are always rejected.
	 */
	public boolean isItemValid(int slot, ItemStack stack) {
		// 食べ物のみ許可します
		if (stack.m_41619_() || !stack.m_41614_()) return false;
		
		// 一部のアイテムは除外します
		return stack.m_41720_() != Items.f_42589_
							&& stack.m_41720_() != Items.f_42736_
							&& stack.m_41720_() != Items.f_42739_;
	}
	
	/**
	 * Runs when a slot's contents change; the callback receives the handler itself rather than the
	 * slot index.
	 */
	@Override
	protected void onContentsChanged(int slot) {
		super.onContentsChanged(slot);
		// 中身が変更されたことをコールバックに通知します
		onContentsChangedCallback.accept(this);
	}
}
