/*
 * Holds a Forge DeferredRegister for items under the mod's id and queues two entries on it, each
 * built from a no-argument constructor reference. The entries exist only after register has bound
 * the deferred register to the mod event bus and registration has run, so the RegistryObject
 * fields must not be resolved before then.
 */
package com.zaldator.bento_box.Register;

import com.zaldator.bento_box.BentoBox;
import com.zaldator.bento_box.Curios.BentoBox.WoodenBentoBoxCurios;
import com.zaldator.bento_box.Item.Item.WoodenBentoBoxItem;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's items. CommonCurios lists them in the order the creative tab and the item
 * models walk them.
 */
public class BentoBoxItemRe {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, BentoBox.MODID);

    public static final RegistryObject<Item> WoodenBentoBox = ITEMS.register("wooden_bento_box", WoodenBentoBoxItem::new);
    public static final RegistryObject<Item> WoodenBentoBoxCurios = ITEMS.register("wooden_bento_box_curios", WoodenBentoBoxCurios::new);

    public static final List<RegistryObject<Item>> CommonCurios = List.of(WoodenBentoBox, WoodenBentoBoxCurios);

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
