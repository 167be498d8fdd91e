/*
 * Checks the box's plain use, with no sneak. On the server it eats the first food the player can
 * take from the box, saves the contents back into the box's tag and starts the item's cooldown.
 * When nothing is eaten, it passes with a chat message and changes nothing; the Level's clientSide
 * flag chooses the side.
 */
package com.zaldator.bento_box;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

class EatingTest {
    /**
     * No shift key is set, so the use takes the eating path rather than opening the menu.
     */
    private static InteractionResult use(ServerPlayer player, boolean clientSide) {
        ItemStack box = player.m_21120_(InteractionHand.MAIN_HAND);
        return box.m_41720_().m_7203_(new Level(clientSide), player, InteractionHand.MAIN_HAND).getResult();
    }

    private static List<String> messages(ServerPlayer player) {
        return player.messages().stream().map(Component::getString).toList();
    }

    @Test
    void eatingAnAppleFeedsThePlayerSavesTheBoxAndStartsItsCooldown() {
        ServerPlayer player = TestMod.playerWithBox();
        ItemStack box = TestMod.fillHeldBox(player, new ItemStack(Items.APPLE, 2));
        player.setFoodLevel(10);

        assertEquals(InteractionResult.SUCCESS, use(player, false));
        // An apple adds 4 to the level of 10, giving 14, and one of the two apples is left.
        assertEquals(14, player.getFoodLevel());
        assertEquals(1, TestMod.contents(box).getStackInSlot(0).m_41613_());
        assertTrue(player.m_36335_().m_41519_(box.m_41720_()));

        // With the cooldown running, a second use passes and eats nothing.
        assertEquals(InteractionResult.PASS, use(player, false));
        assertEquals(14, player.getFoodLevel());
        assertEquals(1, TestMod.contents(box).getStackInSlot(0).m_41613_());
    }

    @Test
    void aStewLeavesItsBowlInThePlayersInventory() {
        // A bowl is no food, so every box slot refuses it and the player's inventory takes it.
        ServerPlayer player = TestMod.playerWithBox();
        ItemStack box = TestMod.fillHeldBox(player, new ItemStack(Items.MUSHROOM_STEW));
        player.setFoodLevel(0);

        assertEquals(InteractionResult.SUCCESS, use(player, false));
        // Food level 0 plus the stew's 6 gives 6, and the stew's box slot is left empty.
        assertEquals(6, player.getFoodLevel());
        assertTrue(TestMod.contents(box).getStackInSlot(0).m_41619_());
        // Slot 0 holds the box, so the bowl lands in slot 1 and nothing is dropped.
        assertSame(Items.BOWL, player.m_150109_().getItem(1).m_41720_());
        assertTrue(player.dropped().isEmpty());
    }

    @Test
    void whenNothingIsEatenThePlayerIsToldWhyAndNothingChanges() {
        ServerPlayer empty = TestMod.playerWithBox();
        empty.setFoodLevel(0);
        assertEquals(InteractionResult.PASS, use(empty, false));
        assertEquals(List.of(Component.m_237115_("msg.bento_box.no_food_found").getString()), messages(empty));

        ServerPlayer full = TestMod.playerWithBox();
        // The food level is left as the player was created, which the box treats as full.
        ItemStack box = TestMod.fillHeldBox(full, new ItemStack(Items.APPLE, 2));
        CompoundTag saved = box.m_41783_().copy();
        assertEquals(InteractionResult.PASS, use(full, false));
        assertEquals(List.of(Component.m_237115_("msg.bento_box.already_full").getString()), messages(full));
        // The tag compares equal to the copy taken before, and no cooldown starts.
        assertEquals(saved, box.m_41783_());
        assertFalse(full.m_36335_().m_41519_(box.m_41720_()));
    }

    @Test
    void aFullPlayerStillEatsFoodThatIsAlwaysEdible() {
        ServerPlayer player = TestMod.playerWithBox();
        ItemStack box = TestMod.fillHeldBox(player, new ItemStack(Items.GOLDEN_APPLE));

        // The golden apple is eaten even at that level, and no message is sent.
        assertEquals(InteractionResult.SUCCESS, use(player, false));
        assertTrue(TestMod.contents(box).getStackInSlot(0).m_41619_());
        assertTrue(player.messages().isEmpty());
    }

    @Test
    void foodOnThePlayersCooldownIsSkippedForTheNextSlot() {
        ServerPlayer player = TestMod.playerWithBox();
        ItemStack box = TestMod.fillHeldBox(player, new ItemStack(Items.APPLE), new ItemStack(Items.BREAD));
        // Apples are on cooldown for 10 ticks, so the bread in box slot 1 is eaten instead: 0 + 5
        // = 5, and the apple stays.
        player.m_36335_().m_41524_(Items.APPLE, 10);
        player.setFoodLevel(0);

        assertEquals(InteractionResult.SUCCESS, use(player, false));
        assertEquals(5, player.getFoodLevel());
        assertEquals(1, TestMod.contents(box).getStackInSlot(0).m_41613_());
        assertTrue(TestMod.contents(box).getStackInSlot(1).m_41619_());
    }

    @Test
    void onTheClientSideTheUseOnlyReportsConsume() {
        ServerPlayer player = TestMod.playerWithBox();
        ItemStack box = TestMod.fillHeldBox(player, new ItemStack(Items.APPLE));
        player.setFoodLevel(10);

        // The client side only reports CONSUME; food, box contents and cooldown all stay as they
        // were.
        assertEquals(InteractionResult.CONSUME, use(player, true));
        assertEquals(10, player.getFoodLevel());
        assertEquals(1, TestMod.contents(box).getStackInSlot(0).m_41613_());
        assertFalse(player.m_36335_().m_41519_(box.m_41720_()));
    }
}
