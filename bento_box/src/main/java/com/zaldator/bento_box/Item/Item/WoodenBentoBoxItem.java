package com.zaldator.bento_box.Item.Item;

import com.zaldator.bento_box.Item.BentoBoxItem;

import net.minecraft.world.item.Item;

public class WoodenBentoBoxItem extends BentoBoxItem { // 從 BentoBoxItem 繼承
    public WoodenBentoBoxItem() {
        super(new Item.Properties().m_41487_(1)); // 調用 BentoBoxItem 的構造函數
    }

    @Override
    public int getGuiLayoutType() {
        // Layout 3 gives the 3x6 grid of 18 slots in BentoBoxMenu, which is also its fallback for
        // unknown values.
        return 3; // 木製便當盒的 GUI 類型
    }

    @Override
    public int getBentoCooldown() {
        return 20; // 木製便當盒的冷卻時間
    }
}
