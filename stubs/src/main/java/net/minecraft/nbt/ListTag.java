// Stand-in for Minecraft's ListTag: a list of NBT values.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public ListTag copy() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.copy()));
        return copy;
    }

    public CompoundTag getCompound(int index) {
        return (CompoundTag) get(index);
    }
}
