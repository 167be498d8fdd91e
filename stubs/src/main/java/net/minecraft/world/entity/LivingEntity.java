// Stand-in for Minecraft's LivingEntity: an entity that can eat.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    public ItemStack eat(Level level, ItemStack food) {
        food.shrink(1);
        return food;
    }
}
