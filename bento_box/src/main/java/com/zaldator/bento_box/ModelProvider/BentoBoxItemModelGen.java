/*
 * Generates a flat item model for each present entry of BentoBoxItemRe.CommonCurios during data
 * generation. registerModels walks the list and takes each item's name from its registry key. That
 * name is used both as the model path and, under the bento_box namespace, as the layer0 texture
 * location.
 */
package com.zaldator.bento_box.ModelProvider;

import com.zaldator.bento_box.Register.BentoBoxItemRe;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BentoBoxItemModelGen extends ItemModelProvider {

    public static final String GENERATED = "item/generated";
    public static final String HANDHELD = "item/handheld";

    public BentoBoxItemModelGen(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "bento_box", existingFileHelper);
    }

    @Override
    protected void registerModels() {

        // 遍歷物品並生成其模型
        for(RegistryObject<Item> ro : BentoBoxItemRe.CommonCurios) {
            // Absent registry objects are skipped, because get() on one would throw.
            if (ro.isPresent()) {
                itemGenerateModel(ro.get(), resourceItem(itemName(ro.get())));
            }
        }

    }

    // 為物品註冊模型
    public void itemGenerateModel(Item item, ResourceLocation texture) {
        // The ExistingFileHelper passed to the constructor is checked for the texture, so a
        // missing texture file makes generation fail. For a name such as wooden_bento_box, the
        // model points at bento_box:item/wooden_bento_box.
        withExistingParent(itemName(item), GENERATED)
                .texture("layer0", texture);
    }

    // 為手持物品註冊模型
    public void itemHandheldModel(Item item, ResourceLocation texture) {
        withExistingParent(itemName(item), HANDHELD)
                .texture("layer0", texture);
    }

    // 獲取物品註冊名稱
    public String itemName(Item item) {
        return ForgeRegistries.ITEMS.getKey(item).m_135815_();
    }

    // 為來自此模組的物品取得資源位置
    public ResourceLocation resourceItem(String path) {
        return new ResourceLocation("bento_box", "item/" + path);
    }
}
