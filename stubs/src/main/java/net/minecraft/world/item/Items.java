// Stand-in for Minecraft's Items: air, the items the mod names, and a few foods to play with.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Items {
    public static final Item AIR = register("air", new Item.Properties());
    public static final Item f_42589_ = register("potion", new Item.Properties().m_41487_(1));
    public static final Item f_42736_ = register("splash_potion", new Item.Properties().m_41487_(1));
    public static final Item f_42739_ = register("lingering_potion", new Item.Properties().m_41487_(1));
    public static final Item f_42009_ = register("chest", new Item.Properties());
    public static final Item f_42749_ = register("iron_nugget", new Item.Properties());
    public static final Item f_42516_ = register("paper", new Item.Properties());
    public static final Item BOWL = register("bowl", new Item.Properties());
    public static final Item APPLE = register("apple", new Item.Properties().food(4));
    /**
     * Only nutrition and the always-edible flag are set; Minecraft's golden apple also grants
     * status effects when eaten.
     */
    public static final Item GOLDEN_APPLE = register("golden_apple", new Item.Properties().food(4).alwaysEat());
    public static final Item BREAD = register("bread", new Item.Properties().food(5));
    public static final Item MUSHROOM_STEW = BuiltInRegistries.f_257033_.register(new ResourceLocation("mushroom_stew"),
            new Item(new Item.Properties().m_41487_(1).food(6)) {
                @Override
                public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
                    ItemStack rest = super.finishUsingItem(stack, level, entity);
                    return rest.m_41619_() ? new ItemStack(BOWL) : rest;
                }
            });

    /** Runs the registrations above, as the game's bootstrap does before any mod loads. */
    public static void bootstrap() {
    }

    private static Item register(String name, Item.Properties properties) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation(name), new Item(properties));
    }
}
