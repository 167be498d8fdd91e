// Stand-in for Minecraft's CompoundTag: NBT values by name, in the order they were put.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Tag> values = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag value) {
        return values.put(key, value);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public void putInt(String key, int value) {
        values.put(key, new IntTag(value));
    }

    public int getInt(String key) {
        // Reads only an IntTag, where Minecraft's getInt accepts any numeric tag.
        return values.get(key) instanceof IntTag tag ? tag.value() : 0;
    }

    public void putString(String key, String value) {
        values.put(key, new StringTag(value));
    }

    public String getString(String key) {
        return values.get(key) instanceof StringTag tag ? tag.value() : "";
    }

    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /**
     * Has no element-type argument, unlike Minecraft's getList, which returns empty on a type
     * mismatch.
     */
    public ListTag getList(String key) {
        return values.get(key) instanceof ListTag tag ? tag : new ListTag();
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value.copy()));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && values.equals(tag.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
