/*
 * Builds the mod when Forge constructs it: the constructor takes the mod event bus, registers the
 * item, creative-tab and menu registers on it, and adds the setup listeners. Client setup then
 * links the registered bento box menu type to its screen. The static helpers build resource ids in
 * the mod's namespace.
 */
package com.zaldator.bento_box;

import com.zaldator.bento_box.Client.BentoBoxScreen;
import com.zaldator.bento_box.Init.ModMenus;
import com.zaldator.bento_box.Register.BentoBoxItemRe;
import com.zaldator.bento_box.Register.BentoBoxTab;
import com.mojang.logging.LogUtils;

import java.util.Locale;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = BentoBox.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
@Mod(BentoBox.MODID)
public class BentoBox {
    public static final String MODID = "bento_box";
    public static final Logger LOGGER = LogUtils.getLogger();

    public BentoBox() {
        init();
    }

    public void init() {
        // The mod event bus is read from the loading context, which is why init runs from the
        // constructor.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The registers must be attached before registry events fire. ModMenus must be among them,
        // or BENTO_BOX_MENU.get() in client setup has no value.
        BentoBoxItemRe.register(bus);
        BentoBoxTab.register(bus);
        ModMenus.register(bus);
        // Method references register the instance listeners, since the class annotation covers
        // only static methods.
        bus.addListener(this::commonSetup);
        bus.addListener(this::clientSetup); // 添加客户端设置
    }

    @SubscribeEvent
    public void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
        });
    }

    /**
     * Pairs the bento box menu type with a factory that builds BentoBoxScreen. enqueueWork defers
     * the call to the main thread after parallel setup.
     */
    private void clientSetup(final FMLClientSetupEvent event) {
        event.enqueueWork(() -> MenuScreens.m_96206_(
                ModMenus.BENTO_BOX_MENU.get(),
                (menu, inventory, title) -> new BentoBoxScreen(menu, inventory, title)
        ));
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        if (event.includeServer()) {
        }
    }

    /**
     * Lowercases with Locale.ROOT so the id does not depend on the system locale: "Lunch" gives
     * bento_box:lunch. getResource passes the id unchanged.
     */
    public static ResourceLocation prefix(String name) {
        return new ResourceLocation(MODID, name.toLowerCase(Locale.ROOT));
    }

    public static ResourceLocation getResource(String id) {
        return new ResourceLocation(MODID, id);
    }
}
