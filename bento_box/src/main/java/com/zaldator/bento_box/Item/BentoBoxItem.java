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
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

public abstract class BentoBoxItem extends Item {
    public BentoBoxItem(Properties pProperties) {
        // Stack size is forced to 1 whatever the properties say, so each box carries its own
        // BentoBoxInventory tag.
        super(pProperties.m_41487_(1));
    }

    public abstract int getGuiLayoutType();

    public abstract int getBentoCooldown();

    public BentoBoxItemStackHandler getInventory(ItemStack stack, Consumer<ItemStackHandler> onContentsChangedCallback) {
        // The slot count comes from the layout type, so changing getGuiLayoutType resizes every
        // existing box.
        int slots = getSlotCountForLayout(getGuiLayoutType());
        BentoBoxItemStackHandler handler = new BentoBoxItemStackHandler(slots, stack, onContentsChangedCallback);
        CompoundTag tag = stack.m_41698_("BentoBoxInventory");
        handler.deserializeNBT(tag);
        return handler;
    }

    public void saveInventoryToNBT(ItemStack stack, BentoBoxItemStackHandler handler) {
        CompoundTag tag = handler.serializeNBT();
        // Must use the same key that getInventory reads, or saved contents are lost on the next
        // open.
        stack.m_41784_().m_128365_("BentoBoxInventory", tag);
    }

    private int getSlotCountForLayout(int layoutType) {
        switch (layoutType) {
            case 0:
                return 1;
            case 1:
                return 6;
            case 2:
                return 12;
            case 3:
                return 18;
            // Any unlisted layout, including negatives, gets 9 slots.
            default:
                return 9;
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack bentoStack = player.m_21120_(hand);

        // While the box is on cooldown, nothing happens on either side.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19098_(bentoStack);
        }

        // Menus, eating and saving run only on the server; the client just reports success.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19096_(bentoStack);
        }

        // When m_6144_ is true, the menu opens instead of eating, and the box cooldown still
        // starts. The cast relies on the client-side return above.
        if (player.m_6144_()) {
            player.m_36335_().m_41524_(this, getBentoCooldown());
            NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider(
                    Component.m_237115_("container.bento_box.bento_box"),
                    bentoStack
            ), buf -> buf.m_130055_(bentoStack));
            return InteractionResultHolder.m_19090_(bentoStack);
        }

        // Changes are not saved per slot. The tag is written once at the end, and only when
        // something was eaten, so a failed attempt leaves the stack untouched.
        BentoBoxItemStackHandler handler = getInventory(bentoStack, h -> {
            // No NBT save here, as it will be done once after eating/determining failure.
        });

        boolean foodConsumedSuccessfully = false;
        boolean foundFoodButCannotEat = false;

        // Stops at the first slot that yields a use. Slots whose item is on the player's cooldown
        // are skipped, not counted as blocked.
        for (int i = 0; i < handler.getSlots(); i++) {
            ItemStack stackInSlot = handler.getStackInSlot(i);

            if (!stackInSlot.m_41619_() && stackInSlot.m_41614_() && handler.isItemValid(i, stackInSlot)) {
                if (player.m_36335_().m_41519_(stackInSlot.m_41720_())) {
                    BentoBox.LOGGER.debug("Skipping food {} in slot {} due to player cooldown.", stackInSlot.m_41786_().getString(), i);
                    continue;
                }

                if (player.m_36391_(stackInSlot.m_41720_().m_41473_().m_38747_())) {
                    ItemStack foodToEat = stackInSlot.m_255036_(1); // Get a single item stack for eating logic
                    BentoBox.LOGGER.debug("Attempting to finish using item: {}", foodToEat.m_41786_().getString());

                    ItemStack postUseResult = foodToEat.m_41671_(level, player);
                    BentoBox.LOGGER.debug("finishUsingItem result for {}: {}", foodToEat.m_41786_().getString(), postUseResult.m_41786_().getString());

                    // Copy NBT back if the item type is the same, even if count doesn't change.
                    if (postUseResult.m_41720_() == stackInSlot.m_41720_() && !postUseResult.m_41619_()) {
                        // Copy NBT from postUseResult back to original stack
                        stackInSlot.m_41751_(postUseResult.m_41783_());
                        handler.setStackInSlot(i, stackInSlot); // Explicitly set modified stack back
                        BentoBox.LOGGER.debug("Updated NBT for {} in slot {}. New NBT: {}", stackInSlot.m_41786_().getString(), i, stackInSlot.m_41783_());
                    }

                    // A count drops only when eating returns nothing or a different item, such as
                    // a bowl. The same item returned keeps its count.
                    boolean itemCountShouldDecrease = postUseResult.m_41619_() || postUseResult.m_41720_() != foodToEat.m_41720_();

                    if (itemCountShouldDecrease) {
                        // Extracting before handling the remainder frees the slot: one stew in a
                        // slot leaves it empty, so the bowl can go straight back there.
                        handler.extractItem(i, 1, false); // Consume one item

                        foodConsumedSuccessfully = true;

                        // Handle remainders (e.g., empty bowl, or a different item)
                        if (!postUseResult.m_41619_() && postUseResult.m_41720_() != foodToEat.m_41720_()) {
                            handleRemainder(player, handler, i, postUseResult);
                        }
                        break; // Eaten successfully, exit loop
                    } else {
                        // If count should not change (e.g. a multi-use item that doesn't vanish)
                        foodConsumedSuccessfully = true; // Still consider it a "consumption" for UX
                        BentoBox.LOGGER.debug("Food {} in slot {} was used but count not reduced (e.g., Eternal Steak or multi-use item with remaining charges).", stackInSlot.m_41786_().getString(), i);
                        break; // Item used but not eaten in the typical sense
                    }
                } else {
                    // Only marks the outcome; scanning continues in case a later slot succeeds.
                    foundFoodButCannotEat = true;
                    BentoBox.LOGGER.debug("Player cannot eat right now (full/using item). Skipping food {}.", stackInSlot.m_41786_().getString());
                    // Continue to next slot, maybe another food can be eaten.
                    continue;
                }
            }
        }

        // The box cooldown starts only after a use, so failed attempts can be retried at once.
        if (foodConsumedSuccessfully) {
            player.m_36335_().m_41524_(this, getBentoCooldown());
            // Only save inventory once at the end if successful
            saveInventoryToNBT(bentoStack, handler);
            return InteractionResultHolder.m_19090_(bentoStack);
        }

        // If we reached here, no food was consumed.
        // Provide more specific feedback to the player.
        if (foundFoodButCannotEat) {
            player.m_213846_(Component.m_237115_("msg.bento_box.already_full")); // Player cannot eat currently
        } else {
            player.m_213846_(Component.m_237115_("msg.bento_box.no_food_found")); // No food found in inventory
        }
        return InteractionResultHolder.m_19098_(bentoStack);
    }

    // Helper method to handle remainders like empty bowls
    private void handleRemainder(Player player, BentoBoxItemStackHandler handler, int originalSlot, ItemStack remainderStack) {
        // Fallback order: the original slot, any bento slot, then m_36054_ on the player's
        // inventory, and m_36176_ only when that returns false.
        if (!remainderStack.m_41619_()) {
            // Try to put remainder back into the original slot
            ItemStack remainingRemainder = handler.insertItem(originalSlot, remainderStack, false);
            BentoBox.LOGGER.debug("Tried re-inserting remainder to original slot {}. Remainder left: {}", originalSlot, remainingRemainder.m_41613_());

            // If remainder still exists, try putting in any other slot in bento box
            if (!remainingRemainder.m_41619_()) {
                remainingRemainder = handler.insertItem(remainingRemainder, false);
                BentoBox.LOGGER.debug("Tried re-inserting remainder to any bento slot. Remainder left: {}", remainingRemainder.m_41613_());

                if (!remainingRemainder.m_41619_()) {
                    // If still doesn't fit, give to player or drop
                    if (!player.m_150109_().m_36054_(remainingRemainder)) {
                        BentoBox.LOGGER.warn("Bento box and player inventory are full. Dropping remainder {} in world.", remainingRemainder.m_41786_().getString());
                        player.m_36176_(remainingRemainder, false);
                    }
                }
            }
        }
    }

    /**
     * Keeps the held stack as passed, so the server-side menu works on that stack.
     */
    public static class MenuProvider implements net.minecraft.world.MenuProvider {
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
        public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
            return new BentoBoxMenu(pContainerId, pPlayerInventory, bentoStack);
        }
    }
}
