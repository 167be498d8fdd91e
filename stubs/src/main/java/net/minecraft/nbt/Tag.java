// Stand-in for Minecraft's Tag: one value of NBT data, printable.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
