/*
 * Declares the bento box menu type under the mod id in a deferred register. Nothing is registered
 * until register(IEventBus) attaches that register to a bus.
 */
package com.zaldator.bento_box.Init;

import com.zaldator.bento_box.BentoBox;
import com.zaldator.bento_box.menu.BentoBoxMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, BentoBox.MODID);

    /**
     * IForgeMenuType.create expects a constructor that also takes a buffer, so BentoBoxMenu::new
     * must match that shape for the client to read the server's extra data.
     */
    public static final RegistryObject<MenuType<BentoBoxMenu>> BENTO_BOX_MENU = MENUS.register("bento_box_menu", () -> IForgeMenuType.create(BentoBoxMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
