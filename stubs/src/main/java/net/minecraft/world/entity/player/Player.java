// Stand-in for Minecraft's Player: inventory, food level, cooldowns, shift key, chat, drops and the open menu.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public AbstractContainerMenu containerMenu;
    public AbstractContainerScreen<?> screen;
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final List<Component> messages = new ArrayList<>();
    private final List<ItemStack> dropped = new ArrayList<>();
    private int foodLevel = 20;
    private boolean shiftKeyDown;

    public ItemStack m_21120_(InteractionHand hand) {
        return inventory.getSelected();
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /**
     * Ignores invulnerability, which also lets Minecraft's player eat on a full stomach.
     */
    public boolean m_36391_(boolean ignoreHunger) {
        return ignoreHunger || foodLevel < 20;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    @Override
    public ItemStack eat(Level level, ItemStack food) {
        // Adds nutrition only, capped at 20; Minecraft's eat also raises saturation.
        foodLevel = Math.min(20, foodLevel + food.m_41720_().getNutrition());
        return super.eat(level, food);
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }

    public List<Component> messages() {
        return messages;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /**
     * Only records the stack; Minecraft spawns it as an item entity in the world.
     */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        dropped.add(stack);
    }

    public List<ItemStack> dropped() {
        return dropped;
    }
}
