// Stand-in for Curios' ICurioItem: an item's own curio behaviour, with Curios' defaults.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
    default void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
    }

    default ICurio.DropRule getDropRule(SlotContext slotContext, DamageSource source, int lootingLevel, boolean recentlyHit, ItemStack stack) {
        return ICurio.DropRule.DEFAULT;
    }
}
