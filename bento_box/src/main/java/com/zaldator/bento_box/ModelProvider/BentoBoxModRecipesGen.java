/*
 * Emits one shaped crafting recipe for the wooden bento box through the recipe provider's consumer
 * during data generation.
 */
package com.zaldator.bento_box.ModelProvider;

import com.zaldator.bento_box.Register.BentoBoxItemRe;

import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;

public class BentoBoxModRecipesGen extends RecipeProvider {
    public BentoBoxModRecipesGen(PackOutput packOutput) {
        super(packOutput);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pConsumer) {
        // The pattern puts C in the four corners, B at both ends of the middle row and at bottom
        // centre, and A in the exact centre, leaving top centre empty. The item bound to A is also
        // the one whose pickup the has_azure_steel criterion watches.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, BentoBoxItemRe.WoodenBentoBox.get())
                .m_126130_("C C")
                .m_126130_("BAB")
                .m_126130_("CBC")
                .m_126127_('A', Items.f_42009_)
                .m_126127_('B', Items.f_42749_)
                .m_126127_('C', Items.f_42516_)
                .m_126145_("bento_box")
                .m_126132_("has_azure_steel", InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(Items.f_42009_).m_45077_()))
                .m_176498_(pConsumer);

    }

}
