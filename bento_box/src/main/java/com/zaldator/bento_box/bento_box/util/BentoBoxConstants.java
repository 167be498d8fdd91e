package com.zaldator.bento_box.bento_box.util;

import com.zaldator.bento_box.BentoBox;

import net.minecraft.resources.ResourceLocation;

public class BentoBoxConstants {

    // Basic Mod Information
    public static final String MODID = "bento_box";

    // NBT Keys for Bento Box Data
    public static final String NBT_INVENTORY = "BentoBoxInventory";
    public static final String NBT_COOLDOWN = "BentoBoxCooldown";

    public static final String NBT_GUI_TYPE = "BentoBoxGuiType"; // GUI 類型的 NBT 標籤

    // Constants used for GUI slot rendering and positioning
    public static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("bento_box",
            "textures/gui/bento_box_gui.png");

    public static final ResourceLocation BENTO_BOX_MENU_ID = BentoBox.prefix("bento_box_menu");

    /**
     * Must match the real size of bento_box_gui.png, or the texture coordinates below will not
     * line up.
     */
    public static final int TOTAL_TEXTURE_WIDTH = 256;
    public static final int TOTAL_TEXTURE_HEIGHT = 256;

    public static final int SLOT_BG_U = 0;
    /**
     * The slot background is drawn from just below the 166-pixel-high GUI area of the texture.
     */
    public static final int SLOT_BG_V = 166;
    public static final int SLOT_BG_WIDTH = 18;
    public static final int SLOT_BG_HEIGHT = 18;
    public static final int SLOT_SIZE = 18;

    public static final int GUI_WIDTH = 176; // Container GUI width
    public static final int GUI_HEIGHT = 166; // Container GUI height

    // Player Inventory Slot Positions
    public static final int PLAYER_INV_X = 8;
    /**
     * 84 = 18 top offset + three bento rows of 18 (54) + a 12-pixel gap. The hotbar at 142 = 84 +
     * three rows (54) + 4.
     */
    public static final int PLAYER_INV_Y_STANDARD = 84; // Standard player inventory Y
    public static final int HOTBAR_Y_STANDARD = 142;    // Standard hotbar Y

    // Bento Box Slot Start Positions (within the texture) - Default, will be adjusted per layout
    public static final int BENTO_INV_X_OFFSET = 8; // Offset from container left to bento slots start
    public static final int BENTO_INV_Y_OFFSET = 18; // Offset from container top to bento slots start

}
