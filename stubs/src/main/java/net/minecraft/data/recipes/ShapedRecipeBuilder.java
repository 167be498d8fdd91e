// Stand-in for Minecraft's ShapedRecipeBuilder: a shaped crafting recipe and its unlock criteria.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    private final JsonObject criteria = new JsonObject();
    private String group;

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.asItem();
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        key.add(String.valueOf(symbol), itemJson(item.asItem()));
        return this;
    }

    public ShapedRecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    public ShapedRecipeBuilder m_126132_(String name, InventoryChangeTrigger.TriggerInstance trigger) {
        criteria.add(name, trigger.serialize());
        return this;
    }

    /**
     * Runs no validity checks: Minecraft throws IllegalStateException when no criterion is given,
     * the pattern is empty, or pattern symbols and keys don't match.
     */
    public void m_176498_(Consumer<FinishedRecipe> writer) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(result);
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", category.getFolderName());
        if (group != null) {
            recipe.addProperty("group", group);
        }
        recipe.add("pattern", pattern);
        recipe.add("key", key);
        recipe.add("result", itemJson(result));
        JsonObject advancement = new JsonObject();
        // The advancement lacks the has_the_recipe criterion and requirements list that Minecraft
        // adds.
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", criteria);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        advancement.add("rewards", rewards);
        writer.accept(new FinishedRecipe(id, recipe, category.getFolderName(), advancement));
    }

    private static JsonObject itemJson(Item item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(item).toString());
        return json;
    }
}
