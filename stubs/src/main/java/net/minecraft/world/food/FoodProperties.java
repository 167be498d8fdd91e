// Stand-in for Minecraft's FoodProperties: whether a food may be eaten on a full stomach.
package net.minecraft.world.food;

public class FoodProperties {
    private final boolean alwaysEat;

    public FoodProperties(boolean alwaysEat) {
        this.alwaysEat = alwaysEat;
    }

    public boolean m_38747_() {
        return alwaysEat;
    }
}
