package com.zaldator.bento_box.menu;

import com.zaldator.bento_box.BentoBox;
import com.zaldator.bento_box.Init.ModMenus;
import com.zaldator.bento_box.Item.BentoBoxItem;
import com.zaldator.bento_box.bento_box.inventory.BentoBoxItemStackHandler;
import com.zaldator.bento_box.bento_box.util.BentoBoxConstants;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slot order is fixed: bento slots first (1, 6, 12 or 18 by layout), then 27 main inventory slots,
 * then 9 hotbar slots. Quick-move depends on this order.
 */
public class BentoBoxMenu extends AbstractContainerMenu {

    private final ItemStack bentoBoxStack;
    private final BentoBoxItemStackHandler bentoBoxInventory;
    private final int guiLayoutType;
    private final ContainerLevelAccess access;

    /**
     * Standard constructor.
     * @param containerId The container ID.
     * @param playerInventory The player's inventory.
     * @param bentoBoxStack The ItemStack of the bento box being opened.
     */
    public BentoBoxMenu(int containerId, Inventory playerInventory, ItemStack bentoBoxStack) {
        this(containerId, playerInventory, bentoBoxStack, ContainerLevelAccess.f_39287_); // Pass null access for non-block/entity based opening
    }

    /**
     * Constructor that reads the bento box ItemStack from the buffer.
     * @param containerId The container ID.
     * @param playerInventory The player's inventory.
     * @param buf The buffer containing the bento box ItemStack.
     */
    public BentoBoxMenu(int containerId, Inventory playerInventory, FriendlyByteBuf buf) {
        // The opening side must write the box stack into the buffer for this constructor to read
        // it.
        this(containerId, playerInventory, buf.m_130267_(), ContainerLevelAccess.f_39287_); // Pass null access
    }

    /**
     * Main constructor logic.
     * @param containerId The container ID.
     * @param playerInventory The player's inventory.
     * @param bentoBoxStack The ItemStack of the bento box being opened.
     * @param access The ContainerLevelAccess.
     */
    public BentoBoxMenu(int containerId, Inventory playerInventory, ItemStack bentoBoxStack, ContainerLevelAccess access) {
        // BENTO_BOX_MENU must be registered before any menu is built.
        super(ModMenus.BENTO_BOX_MENU.get(), containerId);
        this.bentoBoxStack = bentoBoxStack;
        this.access = access;

        // Get GUI type and handler from the item
        if (bentoBoxStack.m_41720_() instanceof BentoBoxItem bentoItem) {
            this.guiLayoutType = bentoItem.getGuiLayoutType();
            // Get the inventory from the item
            this.bentoBoxInventory = bentoItem.getInventory(bentoBoxStack, handler -> {
                // Save the contents back to the stack's NBT whenever they change
                bentoItem.saveInventoryToNBT(bentoBoxStack, (BentoBoxItemStackHandler) handler);
            });
        } else {
            // This shouldn't happen if the item was used to open the menu, but handle defensively
            BentoBox.LOGGER.warn("BentoBoxMenu opened with a non-BentoBoxItem: {}", bentoBoxStack);
            guiLayoutType = 3; // Default to large layout
            bentoBoxInventory = new BentoBoxItemStackHandler(18, bentoBoxStack); // Create empty handler
        }

        // Add Bento Box slots based on layout
        addBentoBoxSlots(this.guiLayoutType, this.bentoBoxInventory); // Pass handler to slots

        // Add Player Inventory slots
        addPlayerInventorySlots(playerInventory);
    }

    /**
     * Adds the slots for the Bento Box based on the specified layout type.
     * @param layoutType The layout type (0-3).
     * @param handler The ItemStackHandler for the bento box.
     */
    private void addBentoBoxSlots(int layoutType, BentoBoxItemStackHandler handler) {
        int guiWidth = BentoBoxConstants.GUI_WIDTH;
        int slotSize = BentoBoxConstants.SLOT_SIZE;
        int bentoInvYBase = BentoBoxConstants.BENTO_INV_Y_OFFSET;

        switch (layoutType) {
            case 0: // 1x1 Layout (Single Centered Slot)
                int numRows = 1;
                int numCols = 1;
                // (3 - 1) * 18 = 36, so the single slot sits at y 54, on the lowest of the three
                // rows. x = 88 - 9 = 79 centers it in the 176-wide GUI.
                int currentBentoInvY = bentoInvYBase + (3 - numRows) * slotSize;
                int startX = guiWidth / 2 - slotSize / 2;
                int slotIndex = 0;

                m_38897_(new BentoBoxSlot(handler, slotIndex++, startX, currentBentoInvY, layoutType));
                break;

            case 1: // 1x6 Layout (Single Row)
                numRows = 1;
                numCols = 6;
                // y = 18 + 18 = 36, the middle row. startX = 88 - 54 = 34, so the six slots span x
                // 34 to 142.
                currentBentoInvY = bentoInvYBase + slotSize;
                startX = guiWidth / 2 - (numCols * slotSize) / 2;
                slotIndex = 0;

                for (int i = 0; i < numCols; i++) {
                    int currentSlotX = startX + i * slotSize;
                    m_38897_(new BentoBoxSlot(handler, slotIndex++, currentSlotX, currentBentoInvY, layoutType));
                }
                break;
            case 2: // 2x6 Layout (Two Rows)
                numRows = 2;
                numCols = 6;
                // The two rows sit at y 18 and 36, and the third row is left empty.
                currentBentoInvY = bentoInvYBase;
                startX = guiWidth / 2 - (numCols * slotSize) / 2;
                slotIndex = 0;

                for (int i = 0; i < numRows; i++) {
                    for (int j = 0; j < numCols; j++) {
                        int currentSlotX = startX + j * slotSize;
                        int currentSlotY = currentBentoInvY + i * slotSize;
                        m_38897_(new BentoBoxSlot(handler, slotIndex++, currentSlotX, currentSlotY, layoutType));
                    }
                }
                break;
            case 3: // 3x6 Layout (Three Rows)
            // Any unknown layout value falls through to the 3x6 grid.
            default:
                numRows = 3;
                numCols = 6;
                // (3 - 3) * 18 = 0, so the rows sit at y 18, 36 and 54.
                currentBentoInvY = bentoInvYBase + (3 - numRows) * slotSize;
                startX = guiWidth / 2 - (numCols * slotSize) / 2;
                slotIndex = 0;

                for (int i = 0; i < numRows; i++) {
                    for (int j = 0; j < numCols; j++) {
                        int currentSlotX = startX + j * slotSize;
                        int currentSlotY = currentBentoInvY + i * slotSize;
                        m_38897_(new BentoBoxSlot(handler, slotIndex++, currentSlotX, currentSlotY, layoutType));
                    }
                }
                break;
        }
    }

    private void addPlayerInventorySlots(Inventory playerInventory) {
        int playerInvY = BentoBoxConstants.PLAYER_INV_Y_STANDARD;
        int hotbarY = BentoBoxConstants.HOTBAR_Y_STANDARD;
        int playerInvX = BentoBoxConstants.PLAYER_INV_X;

        // Player main inventory (standard slot)
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Main inventory uses indices 9 to 35. For example, row 1, column 2 maps to 2 + 9
                // + 9 = 20. The hotbar below uses indices 0 to 8.
                m_38897_(new Slot(playerInventory, col + row * 9 + 9, playerInvX + col * BentoBoxConstants.SLOT_SIZE, playerInvY + row * BentoBoxConstants.SLOT_SIZE)); // Standard Slot
            }
        }

        // Player hotbar (standard slot)
        for (int col = 0; col < 9; ++col) {
            m_38897_(new Slot(playerInventory, col, playerInvX + col * BentoBoxConstants.SLOT_SIZE, hotbarY)); // Standard Slot
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return player.m_150109_().m_36063_(bentoBoxStack);
    }

    /**
     * Handles shift-clicking (quick moving) items.
     * @param player The player.
     * @param index The index of the slot that was shift-clicked.
     * @return A copy of the original stack, or ItemStack.EMPTY if nothing was moved.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            itemstack = slotStack.m_41777_();

            // These ranges assume the handler size equals the number of bento slots added. For 18
            // slots, main inventory is 18 to 44 and the hotbar is 45 to 53.
            int bentoBoxSlots = bentoBoxInventory.getSlots();
            int playerInvStart = bentoBoxSlots;
            int playerHotbarStart = playerInvStart + 27;

            // Determine the direction of the shift-click
            if (index < bentoBoxSlots) {
                // Clicked in the Bento Box -> Move to player inventory
                if (!m_38903_(slotStack, playerInvStart, playerHotbarStart + 9, true)) {
                    return ItemStack.f_41583_; // Could not move
                }
            } else if (index >= playerInvStart && index < playerHotbarStart + 9) {
                // Clicked in player inventory/hotbar -> Move to Bento Box
                if (!bentoBoxInventory.isItemValid(0, slotStack)) { // Check *if the item can enter the bento box* first
                    return ItemStack.f_41583_;
                }

                // Try to move into any empty or stackable slot in the bento box
                if (!m_38903_(slotStack, 0, bentoBoxSlots, false)) {
                    return ItemStack.f_41583_; // Could not fit in bento box or stack
                }
            } else {
                return ItemStack.f_41583_; // Shift-clicked outside of valid container areas
            }


            // slotStack was shrunk in place by the move, so its remaining count decides whether
            // the slot is cleared.
            if (slotStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_); // Slot is now empty
            } else {
                slot.m_6654_(); // Slot still has items (partial move)
            }

            // Compared with the copy taken before the move: equal counts mean nothing moved, and
            // returning empty stops the caller from repeating the move.
            if (slotStack.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_; // If size is the same, no items were moved
            }

            slot.m_142406_(player, slotStack); // Notify the slot that items were taken
        }

        return itemstack;
    }

    /**
     * Get the GUI layout type for this Bento Box Menu instance.
     * @return The GUI layout type.
     */
    public int getGuiLayoutType() {
        return this.guiLayoutType;
    }
}
