/*
 * Runs the mod's data generators into a temporary folder by posting GatherDataEvent on the loaded
 * mod bus. It then reads the written JSON back and checks the shaped recipe, its unlock
 * advancement and the two item models.
 */
package com.zaldator.bento_box;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;

class DataGenerationTest {
    private static List<Path> dataRun(Path dir, boolean includeClient) throws IOException {
        DataGenerator generator = new DataGenerator(new PackOutput(dir));
        // The third argument is always true; only includeClient varies, and it alone decides
        // whether the item models are written.
        TestMod.BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(), true, includeClient));
        return generator.run();
    }

    private static JsonObject read(Path dir, String file) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
    }

    @Test
    void dataRunWritesTheRecipeItsAdvancementAndBothItemModels(@TempDir Path dir) throws IOException {
        // Four files are written: the recipe, its advancement and one model for each of the two
        // items.
        assertEquals(4, dataRun(dir, true).size());
        JsonObject recipe = read(dir, "data/bento_box/recipes/wooden_bento_box.json");
        assertEquals("minecraft:crafting_shaped", recipe.get("type").getAsString());
        // Paper sits in the four corners, iron nuggets go left, right and below the chest in the
        // centre, and the top middle is empty.
        assertEquals("[\"C C\",\"BAB\",\"CBC\"]", recipe.get("pattern").toString());
        assertEquals("{\"A\":{\"item\":\"minecraft:chest\"},\"B\":{\"item\":\"minecraft:iron_nugget\"},"
                + "\"C\":{\"item\":\"minecraft:paper\"}}", recipe.get("key").toString());
        assertEquals("bento_box:wooden_bento_box", recipe.getAsJsonObject("result").get("item").getAsString());

        JsonObject criterion = read(dir, "data/bento_box/advancements/recipes/misc/wooden_bento_box.json")
                .getAsJsonObject("criteria").getAsJsonObject("has_azure_steel");
        assertEquals("minecraft:inventory_changed", criterion.get("trigger").getAsString());
        assertEquals("[{\"items\":[\"minecraft:chest\"]}]", criterion.getAsJsonObject("conditions").get("items").toString());

        for (String item : List.of("wooden_bento_box", "wooden_bento_box_curios")) {
            JsonObject model = read(dir, "assets/bento_box/models/item/" + item + ".json");
            assertEquals("minecraft:item/generated", model.get("parent").getAsString());
            assertEquals("bento_box:item/" + item, model.getAsJsonObject("textures").get("layer0").getAsString());
        }
    }

    @Test
    void aServerOnlyRunWritesNoItemModels(@TempDir Path dir) throws IOException {
        // Without client data, only the recipe and its advancement are written.
        assertEquals(2, dataRun(dir, false).size());
    }
}
