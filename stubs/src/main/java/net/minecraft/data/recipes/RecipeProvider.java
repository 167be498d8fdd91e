// Stand-in for Minecraft's RecipeProvider: writes each recipe and its unlock advancement.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    protected RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public List<Path> run() throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_245200_(recipes::add);
        List<Path> written = new ArrayList<>();
        // A duplicate recipe id is written twice, the later file winning; Minecraft's provider
        // throws IllegalStateException for it.
        for (FinishedRecipe recipe : recipes) {
            Path data = output.getOutputFolder().resolve("data").resolve(recipe.id().namespace());
            written.add(DataProvider.save(recipe.recipe(), data.resolve("recipes/" + recipe.id().m_135815_() + ".json")));
            written.add(DataProvider.save(recipe.advancement(),
                    data.resolve("advancements/recipes/" + recipe.advancementFolder() + "/" + recipe.id().m_135815_() + ".json")));
        }
        return written;
    }
}
