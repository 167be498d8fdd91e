/*
 * Checks the menu side of the wooden bento box. A sneaking use on the server opens a BentoBoxMenu
 * and a client screen over its own copy of the menu. Shift-clicks move food between box slots and
 * player slots, and the menu stays valid only while the box remains in the inventory.
 */
package com.zaldator.bento_box;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldator.bento_box.Client.BentoBoxScreen;
import com.zaldator.bento_box.menu.BentoBoxMenu;
import com.zaldator.bento_box.menu.BentoBoxSlot;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

class BentoBoxMenuTest {
    /**
     * The shift key is left down, which sends the use to the menu path rather than eating. The
     * Level is built with false, the flag EatingTest passes as clientSide, so this is a
     * server-side use.
     */
    private static InteractionResult sneakUse(ServerPlayer player) {
        player.setShiftKeyDown(true);
        ItemStack box = player.m_21120_(InteractionHand.MAIN_HAND);
        return box.m_41720_().m_7203_(new Level(false), player, InteractionHand.MAIN_HAND).getResult();
    }

    @Test
    void sneakUseOpensServerMenuClientMenuAndScreen() {
        ServerPlayer player = TestMod.playerWithBox();
        ItemStack box = TestMod.fillHeldBox(player, new ItemStack(Items.APPLE, 3));

        assertEquals(InteractionResult.SUCCESS, sneakUse(player));
        assertTrue(player.m_36335_().m_41519_(box.m_41720_()));
        BentoBoxMenu menu = assertInstanceOf(BentoBoxMenu.class, player.containerMenu);
        List<Slot> slots = menu.f_38839_;
        // Eighteen box slots come first, then the 27 main and 9 hotbar player slots: 18 + 36 = 54.
        assertEquals(54, slots.size());
        assertInstanceOf(BentoBoxSlot.class, slots.get(17));
        assertFalse(slots.get(18) instanceof BentoBoxSlot);
        // Box slots form a 6 by 3 grid from 34,18 on an 18-pixel step, so slot 17 is at 34 + 5*18
        // = 124 and 18 + 2*18 = 54. The player grid starts at 8,84, and the last hotbar slot is at
        // 8 + 8*18 = 152, y 142.
        assertEquals(List.of(34, 18, 124, 54, 8, 84, 152, 142), List.of(slots.get(0).f_40220_, slots.get(0).f_40221_,
                slots.get(17).f_40220_, slots.get(17).f_40221_, slots.get(18).f_40220_, slots.get(18).f_40221_,
                slots.get(53).f_40220_, slots.get(53).f_40221_));

        BentoBoxScreen screen = assertInstanceOf(BentoBoxScreen.class, player.screen);
        ItemStack clientApples = screen.getMenu().f_38839_.get(0).m_7993_();
        assertNotSame(menu, screen.getMenu());
        // The client menu holds its own stack objects, but with the same item and count as the
        // server's.
        assertNotSame(slots.get(0).m_7993_(), clientApples);
        assertEquals(3, clientApples.m_41613_());
        assertSame(Items.APPLE, clientApples.m_41720_());

        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        // One slot background is drawn per box slot, all from the same 18x18 cell at uv 0,166.
        assertEquals(18, graphics.lines().stream().filter(line -> line.endsWith("uv 0,166 18x18")).count());
        // Window 320x240 puts the 176x166 image at 72,37; "Bento Box" is 54 wide, so the title sits 61 in.
        assertTrue(graphics.lines().contains("text \"Bento Box\" at 133,43"), graphics.lines().toString());
    }

    @Test
    void quickMoveTakesFoodIntoTheBoxAndBackAndRefusesOtherItems() {
        ServerPlayer player = TestMod.playerWithBox(new ItemStack(Items.APPLE, 3), new ItemStack(Items.f_42516_));
        ItemStack box = player.m_21120_(InteractionHand.MAIN_HAND);
        sneakUse(player);
        BentoBoxMenu menu = (BentoBoxMenu) player.containerMenu;

        // Hotbar slot 1 is menu slot 18 + 27 + 1.
        assertEquals(3, menu.m_7648_(player, 46).m_41613_());
        assertTrue(player.m_150109_().getItem(1).m_41619_());
        assertEquals(3, TestMod.contents(box).getStackInSlot(0).m_41613_());

        // Menu slot 47 is hotbar slot 2, holding the second given item. The box refuses it, so the
        // result is empty and the item stays put.
        assertTrue(menu.m_7648_(player, 47).m_41619_());
        assertSame(Items.f_42516_, player.m_150109_().getItem(2).m_41720_());
        assertTrue(TestMod.contents(box).getStackInSlot(1).m_41619_());

        assertEquals(3, menu.m_7648_(player, 0).m_41613_());
        assertTrue(TestMod.contents(box).getStackInSlot(0).m_41619_());
        // The apples go to inventory slot 8, the last hotbar slot, rather than back to the emptied
        // slot 1.
        assertEquals(3, player.m_150109_().getItem(8).m_41613_());
    }

    @Test
    void menuIsValidOnlyWhileTheBoxIsInTheInventory() {
        ServerPlayer player = TestMod.playerWithBox();
        sneakUse(player);
        assertTrue(player.containerMenu.m_6875_(player));
        // Clearing slot 0, where the box sits, is enough to make the open menu report itself
        // invalid.
        player.m_150109_().setItem(0, ItemStack.f_41583_);
        assertFalse(player.containerMenu.m_6875_(player));
    }
}
