/*
 * A curio item that the Curios API keeps equipped through death. It makes sure its stack has a tag
 * when equipped, and shows one of two tooltip lines depending on Screen.m_96638_(). Subclasses
 * change only the colour or the key name used by that tooltip.
 */
package com.zaldator.bento_box.Curios;

import com.zaldator.bento_box.BentoBox;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BentoBoxCuriosItem extends Item implements ICurioItem {
    public BentoBoxCuriosItem() {
        super(new Item.Properties()
                .m_41487_(1)                    // 最大堆叠数量
                .m_41503_(1000000000)           // 最大耐久度
                .m_41497_(Rarity.RARE)          // 物品稀有度
        );
    }

    /**
     * 检查实体是否装备了特定的饰品
     *
     * @param entity          要检查的实体
     * @param targetCurioItem 目标饰品物品
     * @return 如果装备了指定的饰品则返回true
     */
    public static boolean hasSpecificCurioEquipped(LivingEntity entity, Item targetCurioItem) {
        // An entity with no curios inventory yields an empty result, which becomes false.
        return CuriosApi.getCuriosInventory(entity)
                .map(handler -> handler.isEquipped(targetCurioItem))
                .orElse(false);
    }

    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        // 装备时的逻辑，确保 NBT 正确初始化
        if (stack.m_41783_() == null) {
            stack.m_41784_();
        }
    }

    @NotNull
    @Override
    public ICurio.DropRule getDropRule(SlotContext slotContext, DamageSource source, int lootingLevel, boolean recentlyHit, ItemStack stack) {
        // Returned for every damage source and looting level, so the item is never dropped.
        return ICurio.DropRule.ALWAYS_KEEP;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // Keys follow "<MODID>.tooltip.item.<name>.shift" or ".normal". An item whose name is x
        // gets "<MODID>.tooltip.item.x.shift", coloured by getTooltipShiftColor, or the gray
        // ".normal" line.
        if (Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237115_("%s.tooltip.item.%s.shift".formatted(BentoBox.MODID, getTooltipItemName()))
                    .m_130938_(style -> style.m_131148_(TextColor.m_131266_(getTooltipShiftColor()))));
        } else {
            pTooltipComponents.add(Component.m_237115_("%s.tooltip.item.%s.normal".formatted(BentoBox.MODID, getTooltipItemName()))
                    .m_130940_(ChatFormatting.GRAY));
        }

        // Called last, so the superclass lines follow this item's own line.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    /**
     * Taken from this item's key in BuiltInRegistries, so each registered subclass gets its own
     * translation keys unless it overrides this.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    protected int getTooltipShiftColor() {
        // The default colour for the Shift line, used unless a subclass overrides it, as
        // WoodenBentoBoxCurios does.
        return 0xEB4B4C;
    }
}
