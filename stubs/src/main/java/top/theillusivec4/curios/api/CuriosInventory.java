// Stand-in for Curios' curios inventory of one player: the curios worn, equipping and the death step.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CuriosInventory {
    private final Player player;
    private final List<ItemStack> worn = new ArrayList<>();

    CuriosInventory(Player player) {
        this.player = player;
    }

    public boolean isEquipped(Item item) {
        return worn.stream().anyMatch(stack -> stack.m_41720_() == item);
    }

    public void equip(ItemStack stack) {
        worn.add(stack);
        if (stack.m_41720_() instanceof ICurioItem curio) {
            curio.onEquip(slotContext(worn.size() - 1), ItemStack.f_41583_, stack);
        }
    }

    /** Asks each worn curio for its drop rule: kept on ALWAYS_KEEP, gone on DESTROY, else dropped. */
    public Map<ItemStack, ICurio.DropRule> dropOnDeath(DamageSource source) {
        Map<ItemStack, ICurio.DropRule> rules = new LinkedHashMap<>();
        for (int index = 0; index < worn.size(); index++) {
            ItemStack stack = worn.get(index);
            // Looting is always 0 and recentlyHit always true here, where Curios passes the
            // death's own values.
            rules.put(stack, stack.m_41720_() instanceof ICurioItem curio
                    ? curio.getDropRule(slotContext(index), source, 0, true, stack) : ICurio.DropRule.DEFAULT);
        }
        rules.forEach((stack, rule) -> {
            if (rule != ICurio.DropRule.ALWAYS_KEEP) {
                worn.remove(stack);
                // Every rule but DESTROY drops here, DEFAULT included, whereas Curios keeps
                // DEFAULT curios under keepInventory.
                if (rule != ICurio.DropRule.DESTROY) {
                    player.m_36176_(stack, true);
                }
            }
        });
        return rules;
    }

    private SlotContext slotContext(int index) {
        return new SlotContext("curio", player, index, false, true);
    }
}
