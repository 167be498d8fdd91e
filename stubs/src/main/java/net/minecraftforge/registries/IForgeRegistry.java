// Stand-in for Forge's IForgeRegistry: a registry as Forge hands it out.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
    ResourceLocation getKey(T value);
}
