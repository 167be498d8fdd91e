/*
 * Checks what loading the mod leaves in the registries: the two items with their classes, the menu
 * type, the creative tab with its title, icon and item order, and a screen constructor bound to
 * the menu type.
 */
package com.zaldator.bento_box;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zaldator.bento_box.Curios.BentoBox.WoodenBentoBoxCurios;
import com.zaldator.bento_box.Init.ModMenus;
import com.zaldator.bento_box.Item.Item.WoodenBentoBoxItem;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class ModLoadingTest {
    @Test
    void loadingRegistersItemsMenuTabAndScreen() {
        // Reading TestMod.BUS triggers its static load of the mod before the registries are
        // queried.
        assertNotNull(TestMod.BUS);
        Item box = BuiltInRegistries.f_257033_.get(new ResourceLocation("bento_box:wooden_bento_box"));
        Item curios = BuiltInRegistries.f_257033_.get(new ResourceLocation("bento_box:wooden_bento_box_curios"));
        assertInstanceOf(WoodenBentoBoxItem.class, box);
        assertInstanceOf(WoodenBentoBoxCurios.class, curios);
        assertSame(ModMenus.BENTO_BOX_MENU.get(), BuiltInRegistries.MENU.get(new ResourceLocation("bento_box:bento_box_menu")));

        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(new ResourceLocation("bento_box:item"));
        assertEquals("Bento Box", tab.getDisplayName().getString());
        assertSame(box, tab.getIconItem().m_41720_());
        // The tab lists the plain box first, then the worn variant.
        assertEquals(List.of(box, curios), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());

        // A constructor found for the menu type shows the client screen was bound during loading.
        assertNotNull(MenuScreens.getConstructor(ModMenus.BENTO_BOX_MENU.get()));
    }
}
