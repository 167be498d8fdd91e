// Stand-in for Minecraft's InventoryChangeTrigger: the criterion of having some items.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class InventoryChangeTrigger {
    public static class TriggerInstance {
        private final ItemPredicate[] items;

        private TriggerInstance(ItemPredicate[] items) {
            this.items = items;
        }

        public static TriggerInstance m_43197_(ItemPredicate... items) {
            return new TriggerInstance(items);
        }

        /**
         * This stub writes the trigger id itself; in Minecraft, the enclosing criterion writes it
         * around the instance's conditions.
         */
        public JsonObject serialize() {
            JsonArray predicates = new JsonArray();
            for (ItemPredicate item : items) {
                predicates.add(item.serialize());
            }
            JsonObject conditions = new JsonObject();
            conditions.add("items", predicates);
            JsonObject json = new JsonObject();
            json.addProperty("trigger", "minecraft:inventory_changed");
            json.add("conditions", conditions);
            return json;
        }
    }
}
