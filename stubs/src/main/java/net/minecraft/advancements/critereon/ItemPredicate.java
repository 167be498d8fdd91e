// Stand-in for Minecraft's ItemPredicate: matches any of the listed items.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class ItemPredicate {
    /**
     * Keeps only item ids; Minecraft's ItemPredicate also tests tags, counts, durability,
     * enchantments, potions and NBT.
     */
    private final JsonArray items;

    private ItemPredicate(JsonArray items) {
        this.items = items;
    }

    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.add("items", items);
        return json;
    }

    public static class Builder {
        private final JsonArray items = new JsonArray();

        public static Builder m_45068_() {
            return new Builder();
        }

        public Builder m_151445_(ItemLike... items) {
            for (ItemLike item : items) {
                this.items.add(BuiltInRegistries.f_257033_.m_7981_(item.asItem()).toString());
            }
            return this;
        }

        public ItemPredicate m_45077_() {
            return new ItemPredicate(items);
        }
    }
}
