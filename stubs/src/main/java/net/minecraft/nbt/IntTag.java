// Stand-in for Minecraft's IntTag: a whole number in NBT data.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    @Override
    public Tag copy() {
        return this;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
