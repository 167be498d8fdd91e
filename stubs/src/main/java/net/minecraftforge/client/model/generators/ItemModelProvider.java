// Stand-in for Forge's ItemModelProvider: writes the item models that registerModels builds.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, JsonObject> models = new LinkedHashMap<>();

    /**
     * The helper is dropped, so parents and textures are not checked to exist, as Forge's provider
     * does.
     */
    protected ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void registerModels();

    public ItemModelBuilder withExistingParent(String name, String parent) {
        JsonObject model = new JsonObject();
        model.addProperty("parent", new ResourceLocation(parent).toString());
        models.put(name, model);
        return new ItemModelBuilder(model);
    }

    @Override
    public List<Path> run() throws IOException {
        registerModels();
        List<Path> written = new ArrayList<>();
        for (Map.Entry<String, JsonObject> model : models.entrySet()) {
            written.add(DataProvider.save(model.getValue(),
                    output.getOutputFolder().resolve("assets/" + modid + "/models/item/" + model.getKey() + ".json")));
        }
        return written;
    }

    public static class ItemModelBuilder {
        private final JsonObject textures = new JsonObject();

        ItemModelBuilder(JsonObject model) {
            model.add("textures", textures);
        }

        public ItemModelBuilder texture(String key, ResourceLocation texture) {
            textures.addProperty(key, texture.toString());
            return this;
        }
    }
}
