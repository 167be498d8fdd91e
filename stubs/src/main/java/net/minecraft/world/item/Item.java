// Stand-in for Minecraft's Item: stack size, durability, rarity, food value and always-edible flag, use and tooltip.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final int nutrition;
    private final boolean alwaysEat;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.nutrition = properties.nutrition;
        this.alwaysEat = properties.alwaysEat;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public boolean isEdible() {
        // Edible only when nutrition is above zero, so food(0) is inedible here, unlike Minecraft,
        // which checks for food properties.
        return nutrition > 0;
    }

    public int getNutrition() {
        return nutrition;
    }

    public FoodProperties m_41473_() {
        return isEdible() ? new FoodProperties(alwaysEat) : null;
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return "item." + id.namespace() + "." + id.m_135815_();
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        return isEdible() ? entity.eat(level, stack) : stack;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.f_257033_.m_7981_(this));
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int nutrition;
        private boolean alwaysEat;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41503_(int maxDamage) {
            // The damage value is dropped; only the stack size of one is kept.
            return m_41487_(1);
        }

        public Properties m_41497_(Rarity rarity) {
            // Rarity is ignored here; Minecraft stores it.
            return this;
        }

        public Properties food(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Properties alwaysEat() {
            this.alwaysEat = true;
            return this;
        }
    }
}
