// Stand-in for Minecraft's BuiltInRegistries: the item, menu type and creative tab registries.
package net.minecraft.core.registries;

import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

/**
 * Holds only three registries, where Minecraft's BuiltInRegistries holds every built-in one.
 */
public class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = new Registry<>(new ResourceKey<>(new ResourceLocation("item")));
    public static final Registry<MenuType<?>> MENU = new Registry<>(new ResourceKey<>(new ResourceLocation("menu")));
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.f_279569_);

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) Stream.of(f_257033_, MENU, CREATIVE_MODE_TAB).filter(r -> r.key().equals(key)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No registry " + key.location()));
    }
}
