// Stand-in for Minecraft's RecipeCategory: the recipe book category the mod uses.
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
    MISC;

    public String getFolderName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
