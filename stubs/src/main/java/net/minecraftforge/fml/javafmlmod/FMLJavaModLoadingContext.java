// Stand-in for Forge's FMLJavaModLoadingContext, with a loader that does Forge's part for one mod.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new EventBus();

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    /**
     * Loads one mod as Forge does: registers its mod-bus subscriber classes, constructs the @Mod
     * class, reads the game's and its English lang files, fills the registries, then runs both setup events.
     */
    public static IEventBus load(Class<?> modClass, Class<?>... subscribers) throws IOException, ReflectiveOperationException {
        Items.bootstrap();
        current = new FMLJavaModLoadingContext();
        IEventBus bus = current.modEventBus;
        for (Class<?> subscriber : subscribers) {
            if (subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD) {
                bus.register(subscriber);
            }
        }
        modClass.getDeclaredConstructor().newInstance();
        for (String namespace : List.of("minecraft", modClass.getAnnotation(Mod.class).value())) {
            try (InputStream lang = modClass.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
                Component.loadLanguage(lang);
            }
        }
        List.of(BuiltInRegistries.f_257033_, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB)
                .forEach(registry -> bus.post(new RegisterEvent(registry)));
        for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
            bus.post(setup);
            setup.runWork();
        }
        return bus;
    }
}
