/*
 * Registers the mod's data-generation providers when Forge fires GatherDataEvent on the mod bus. A
 * recipe provider and an item-model provider are built over the generator's single pack output,
 * and each is added only for its own side of the run.
 */
package com.zaldator.bento_box.ModelProvider;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bento_box", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BentoBoxDataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // 資料生成器提供者實例
        BentoBoxModRecipesGen recipes = new BentoBoxModRecipesGen(output);
        BentoBoxItemModelGen itemModels = new BentoBoxItemModelGen(output, existingFileHelper);

        // 將資料生成器傳入 addProvider
        generator.addProvider(event.includeServer(), recipes);
        // Models are client assets, so they are added only when client data is requested, while
        // the recipes above follow the server flag.
        generator.addProvider(event.includeClient(), itemModels);
    }
}
