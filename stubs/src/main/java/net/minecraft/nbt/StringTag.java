// Stand-in for Minecraft's StringTag: a text in NBT data.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    @Override
    public Tag copy() {
        return this;
    }

    @Override
    public String toString() {
        return '"' + value + '"';
    }
}
