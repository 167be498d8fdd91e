// Stand-in for Minecraft's DataProvider: writes generated files as pretty JSON.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public interface DataProvider {
    /**
     * Returns written paths at once, unlike Minecraft's, which returns a CompletableFuture.
     */
    List<Path> run() throws IOException;

    static Path save(JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        return Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
    }
}
