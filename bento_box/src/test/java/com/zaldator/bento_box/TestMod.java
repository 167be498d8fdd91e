package com.zaldator.bento_box;

import com.zaldator.bento_box.Item.BentoBoxItem;
import com.zaldator.bento_box.ModelProvider.BentoBoxDataGenerators;
import com.zaldator.bento_box.Register.BentoBoxItemRe;
import com.zaldator.bento_box.bento_box.inventory.BentoBoxItemStackHandler;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Loads the mod once for every test, through the stand-in's loader as the example does. */
final class TestMod {
    static final IEventBus BUS = load();

    private static IEventBus load() {
        try {
            return FMLJavaModLoadingContext.load(BentoBox.class, BentoBox.class, BentoBoxDataGenerators.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A server player holding a new wooden bento box in hotbar slot 0, with the given stacks after it. */
    static ServerPlayer playerWithBox(ItemStack... stacks) {
        ServerPlayer player = new ServerPlayer();
        player.m_150109_().m_36054_(new ItemStack(BentoBoxItemRe.WoodenBentoBox.get()));
        for (ItemStack stack : stacks) {
            player.m_150109_().m_36054_(stack);
        }
        return player;
    }

    /** Puts the stacks into the held box through the mod's own handler and saves them into its tag. */
    static ItemStack fillHeldBox(ServerPlayer player, ItemStack... stacks) {
        ItemStack box = player.m_21120_(InteractionHand.MAIN_HAND);
        BentoBoxItemStackHandler handler = contents(box);
        for (ItemStack stack : stacks) {
            handler.insertItem(stack, false);
        }
        ((BentoBoxItem) box.m_41720_()).saveInventoryToNBT(box, handler);
        return box;
    }

    /** The box's contents as a fresh handler reads them from its tag. */
    static BentoBoxItemStackHandler contents(ItemStack box) {
        return ((BentoBoxItem) box.m_41720_()).getInventory(box, handler -> {});
    }
}
