/*
 * Client screen for a BentoBoxMenu. The constructor fixes the panel size and the player inventory
 * and hotbar offsets from BentoBoxConstants, m_7856_ places the labels from those values, and
 * m_7286_ draws one background texture plus a slot frame, cut from the same texture, under each
 * BentoBoxSlot.
 */
package com.zaldator.bento_box.Client;

import com.zaldator.bento_box.bento_box.util.BentoBoxConstants;
import com.zaldator.bento_box.menu.BentoBoxMenu;
import com.zaldator.bento_box.menu.BentoBoxSlot;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class BentoBoxScreen extends AbstractContainerScreen<BentoBoxMenu> {
    private int guiLayoutType;
    private int playerInvY;
    private int hotbarY;

    public BentoBoxScreen(BentoBoxMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.guiLayoutType = pMenu.getGuiLayoutType();
        // Runs after super so these constants replace whatever size the superclass set, and before
        // m_7856_, which reads f_97726_ and playerInvY.
        calculateGuiDimensions();
    }

    private void calculateGuiDimensions() {
        this.f_97726_ = BentoBoxConstants.GUI_WIDTH; // 调整宽度
        this.f_97727_ = BentoBoxConstants.GUI_HEIGHT; // 调整高度
        this.playerInvY = BentoBoxConstants.PLAYER_INV_Y_STANDARD; // 调整玩家物品栏Y位置
        this.hotbarY = BentoBoxConstants.HOTBAR_Y_STANDARD; // 调整快捷栏Y位置
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Half of what is left after subtracting the f_96547_ measurement of f_96539_ from
        // f_97726_, floored by integer division; with 176 and 60, f_97728_ becomes 58.
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
        this.f_97730_ = BentoBoxConstants.PLAYER_INV_X; // 物品栏标签X位置
        // The label sits 12 pixels above the inventory rows, so if playerInvY were 84 the label Y
        // would be 72.
        this.f_97731_ = playerInvY - 12; // 物品栏标签Y位置
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // Resets the tint to opaque white so the background texture is drawn unaltered.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // 使用自定义背景纹理
        guiGraphics.m_280218_(BentoBoxConstants.CONTAINER_BACKGROUND,
                this.f_97735_, this.f_97736_, 0, 0,
                this.f_97726_, this.f_97727_);

        // 绘制每个便当槽位的背景
        for (Slot slot : this.f_97732_.f_38839_) {
            // Only bento slots get the frame; subtracting 1 from each coordinate starts it one
            // pixel up and left, so a slot at x 8 is framed from f_97735_ + 7.
            if (slot instanceof BentoBoxSlot) {
                guiGraphics.m_280218_(BentoBoxConstants.CONTAINER_BACKGROUND,
                        this.f_97735_ + slot.f_40220_ - 1, this.f_97736_ + slot.f_40221_ - 1,
                        BentoBoxConstants.SLOT_BG_U, BentoBoxConstants.SLOT_BG_V,
                        BentoBoxConstants.SLOT_BG_WIDTH, BentoBoxConstants.SLOT_BG_HEIGHT);
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Calls m_280273_ before the superclass draw and m_280072_ after it, so the first lies
        // beneath and the last above what super draws.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

}
