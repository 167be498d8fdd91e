/*
 * Checks the worn variant of the box through the Curios API: its single tooltip line and colour
 * with and without shift, the tag it gets when equipped, and that an equipped one is kept on death
 * and found by BentoBoxCuriosItem.hasSpecificCurioEquipped.
 */
package com.zaldator.bento_box;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldator.bento_box.Curios.BentoBoxCuriosItem;
import com.zaldator.bento_box.Register.BentoBoxItemRe;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.CuriosInventory;
import top.theillusivec4.curios.api.type.capability.ICurio;

class CuriosItemTest {
    private static Component tooltip(boolean shift) {
        Item item = BentoBoxItemRe.WoodenBentoBoxCurios.get();
        List<Component> lines = new ArrayList<>();
        // The shift flag is static, so the finally block puts it back even when the tooltip call
        // throws; otherwise later tests would see shift held.
        Screen.setShiftDown(shift);
        try {
            item.m_7373_(new ItemStack(item), new Level(true), lines, TooltipFlag.NORMAL);
        } finally {
            Screen.setShiftDown(false);
        }
        assertEquals(1, lines.size());
        return lines.get(0);
    }

    @Test
    void tooltipReadsNormalInGrayOrShiftInItsOwnColour() {
        // Reading TestMod.BUS runs TestMod's static load, so the registry objects used below are
        // filled.
        assertNotNull(TestMod.BUS);
        String key = "bento_box.tooltip.item.wooden_bento_box_curios.";
        assertEquals(Component.m_237115_(key + "normal").getString(), tooltip(false).getString());
        // 0xAAAAAA is the colour ChatFormatting.GRAY carries.
        assertEquals(TextColor.m_131266_(0xAAAAAA), tooltip(false).getStyle().color());
        assertEquals(Component.m_237115_(key + "shift").getString(), tooltip(true).getString());
        assertEquals(TextColor.m_131266_(0x99D8FF), tooltip(true).getStyle().color());
    }

    @Test
    void equippingGivesATagOnlyToAStackWithoutOne() {
        // The player only supplies a curios inventory; the box it holds plays no part here.
        CuriosInventory curios = CuriosApi.getCuriosInventory(TestMod.playerWithBox()).orElseThrow();
        ItemStack bare = new ItemStack(BentoBoxItemRe.WoodenBentoBoxCurios.get());
        // The copy starts without a tag; m_41784_ then gives it one, which must survive equipping
        // as the same object with its content.
        ItemStack tagged = bare.m_41777_();
        CompoundTag tag = tagged.m_41784_();
        tag.putInt("Kept", 7);

        curios.equip(bare);
        curios.equip(tagged);
        assertNotNull(bare.m_41783_());
        assertSame(tag, tagged.m_41783_());
        assertEquals(7, tag.getInt("Kept"));
    }

    @Test
    void wornItIsKeptOnDeathAndFoundAsEquipped() {
        ServerPlayer player = TestMod.playerWithBox();
        Item item = BentoBoxItemRe.WoodenBentoBoxCurios.get();
        CuriosInventory curios = CuriosApi.getCuriosInventory(player).orElseThrow();
        curios.equip(new ItemStack(item));

        // The one equipped stack gets ALWAYS_KEEP, and nothing is dropped from the player.
        assertEquals(List.of(ICurio.DropRule.ALWAYS_KEEP), List.copyOf(curios.dropOnDeath(new DamageSource("generic")).values()));
        assertTrue(player.dropped().isEmpty());
        assertTrue(BentoBoxCuriosItem.hasSpecificCurioEquipped(player, item));
        // Only the exact item counts: the plain box sitting in the player's inventory is not a
        // worn curio.
        assertFalse(BentoBoxCuriosItem.hasSpecificCurioEquipped(player, BentoBoxItemRe.WoodenBentoBox.get()));
    }
}
