/*
 * Defines an abstract, non-stacking lunch-box item whose food contents are stored in the stack's
 * tag under "BentoBoxInventory". Subclasses supply a layout type, which maps to a slot count, and
 * a cooldown. On the server, a shift-click opens the box's menu. A plain click takes the first
 * edible stack that is not on cooldown, feeds it to the player, and writes the handler back to the
 * stack. Contents are read through getInventory and written through saveInventoryToNBT, so changes
 * made to a handler are lost unless they are saved.
 */
package com.zaldator.bento_box.Item;

import com.zaldator.bento_box.BentoBox;
import com.zaldator.bento_box.bento_box.inventory.BentoBoxItemStackHandler;
import com.zaldator.bento_box.menu.BentoBoxMenu;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

/**
 * 弁当アイテムを表すためのベースクラスです。
 * 継承してアイテム固有のデータを追加できます。
 */
public abstract class BentoBoxItem extends Item {
	
	/**
	 * コンストラクタ。
	 * @param properties アイテムのプロパティ
	 */
	public BentoBoxItem(Properties properties) {
		super(properties.m_41487_(1)); // 弁当箱は積み上がらないようにします
	}
	
	/**
	 * 弁当アイテムのGUIレイアウトタイプを返します。
	 * @return GUIレイアウトタイプ
	 */
	public abstract int getGuiLayoutType();

	/**
	 * このアイテムを使用した後のクールダウン時間をティック単位で返します。
	 * @return クールダウン時間 (ティック)
	 */
	public abstract int getBentoCooldown();
	
	/**
	 * 弁当箱の中身（ItemStackHandler）を取得します。
	 * @param stack インベントリデータを持つItemStack
	 * @param onContentsChangedCallback 中身が変更されたときに呼び出されるコールバック
	 * @return アイテムスタックハンドラ
	 */
	public BentoBoxItemStackHandler getInventory(ItemStack stack, Consumer<ItemStackHandler> onContentsChangedCallback) {
		// The handler is sized from the layout before the stored contents are loaded into it; for
		// example, layout 2 gives a 12-slot handler.
		int slots = getSlotCountForLayout(getGuiLayoutType());
		BentoBoxItemStackHandler handler = new BentoBoxItemStackHandler(slots, stack, onContentsChangedCallback);
		// This key must match the one saveInventoryToNBT writes, or saved contents will not be
		// found on the next read.
		CompoundTag nbt = stack.m_41698_("BentoBoxInventory");
		handler.deserializeNBT(nbt);
		return handler;
	}

	/**
	 * 弁当箱の中身（ItemStackHandler）をItemStackに保存します。
	 * @param stack NBTを保存するItemStack
	 * @param handler 弁当箱のインベントリ
	 */
	public void saveInventoryToNBT(ItemStack stack, BentoBoxItemStackHandler handler) {
		CompoundTag nbt = handler.serializeNBT();
		// Replaces whatever was stored under the key, so the stack holds only the latest snapshot
		// of the handler.
		stack.m_41784_().m_128365_("BentoBoxInventory", nbt);
	}
	
	/**
	 * GUIレイアウトタイプからスロット数を取得します。
	 * @param layoutType GUIレイアウトタイプ
	 * @return スロット数
	 */
	private int getSlotCountForLayout(int layoutType) {
		// Layouts 0 to 3 map to 1, 6, 12 and 18 slots; any other value, such as -1 or 4, falls
		// back to 9.
		switch (layoutType) {
			case 0: return 1;
			case 1: return 6;
			case 2: return 12;
			case 3: return 18;
			default: return 9; // Default
		}
	}
	
	/**
	 * シフトクリックとクリックの処理ロジック
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack bentoStack = player.m_21120_(hand);
		
		// While the box itself is on cooldown, the use is refused before any inventory work.
		if (player.m_36335_().m_41519_(this)) {
			return InteractionResultHolder.m_19098_(bentoStack);
		}
		
		if (level.f_46443_) {
			return InteractionResultHolder.m_19096_(bentoStack);
		}
		
		// シフトクリックでGUIを開く
		if (player.m_6144_()) {
			// サーバーサイドでクールダウンを処理
			player.m_36335_().m_41524_(this, getBentoCooldown());
			// The held stack is handed both to the menu provider for the server menu and to the
			// buffer writer, so both sides build the menu from the same box.
			NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider(
							Component.m_237115_("container.bento_box.bento_box"), bentoStack),
					buf -> buf.m_130055_(bentoStack));
			return InteractionResultHolder.m_19090_(bentoStack);
		} else {
			// クリックで弁当箱内の食べ物を自動的に食べる
			BentoBoxItemStackHandler handler = getInventory(bentoStack, h -> {
			});
			ItemStack foodToEat = ItemStack.f_41583_;
			int foodSlotIndex = -1;
			
			// Slots are scanned in order, and the first edible, valid stack whose item is not on
			// cooldown wins. For example, with food in slots 2 and 5, slot 2 is used. If the
			// player cannot eat, nothing is extracted and the scan moves on, so foodToEat can stay
			// empty.
			for (int i = 0; i < handler.getSlots(); i++) {
				ItemStack stackInSlot = handler.getStackInSlot(i);
				if (!stackInSlot.m_41619_() && stackInSlot.m_41614_() && handler.isItemValid(i, stackInSlot)) {
					
					// クールダウンチェックを追加
					if (player.m_36335_().m_41519_(stackInSlot.m_41720_())) {
						BentoBox.LOGGER.debug("Skipping food {} in slot {} due to player cooldown.", stackInSlot.m_41786_().getString(), i);
						continue; // クールダウン中の場合は、このアイテムを処理しない
					}
					
					// プレイヤーが食べられる状態の場合のみ取り出す
					if (player.m_36391_(false)) {
						foodToEat = handler.extractItem(i, 1, false);
						foodSlotIndex = i;
						
						break;
					}
				}
			}
			
			// An empty result means no slot qualified, so the box gets no cooldown and the player
			// gets the no-food message instead.
			if (!foodToEat.m_41619_()) {
				// サーバーサイドでクールダウンを処理
				player.m_36335_().m_41524_(this, getBentoCooldown());
				FoodProperties foodProperties = foodToEat.getFoodProperties(player);
				if (foodProperties != null) {
					handler.insertItem(foodSlotIndex, foodToEat, false);
					ItemStack eatenStack = handler.extractItem(foodSlotIndex, 1, false);
					if (!eatenStack.m_41619_()) {
						player.m_5584_(level, eatenStack);
					}
				}
				
				// The stack's tag is written after eating, so it reflects the reduced count.
				saveInventoryToNBT(bentoStack, handler);
				
				return InteractionResultHolder.m_19090_(bentoStack);
			} else {
				player.m_213846_(Component.m_237115_("msg.bento_box.no_food_found"));
				return InteractionResultHolder.m_19098_(bentoStack);
			}
			
		}
	}
	
	/**
	 * 弁当箱用のMenuProviderです。
	 */
	public static class MenuProvider implements net.minecraft.world.MenuProvider {
		/**
		 * The stack is kept by reference so the menu works on the exact box the player used.
		 */
		private final Component title;
		private final ItemStack bentoStack;
		
		public MenuProvider(Component title, ItemStack bentoStack) {
			this.title = title;
			this.bentoStack = bentoStack;
		}
		
		@Override
		public Component m_5446_() {
			return this.title;
		}
		
		@Nullable
		@Override
		public AbstractContainerMenu m_7208_(int windowId, Inventory inv, Player player) {
			// Each call builds a new menu over the same stored stack.
			return new BentoBoxMenu(windowId, inv, this.bentoStack);
		}
	}
}
