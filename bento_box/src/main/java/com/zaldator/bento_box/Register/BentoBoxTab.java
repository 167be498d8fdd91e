/*
 * Declares the mod's creative tab through a deferred register in the bento_box namespace. The tab
 * exists only after register is called with the mod event bus, and its contents come from
 * BentoBoxItemRe.CommonCurios.
 */
package com.zaldator.bento_box.Register;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

public class BentoBoxTab {
        // 創建延遲寄存器來保存創意模式選項卡
        public static final DeferredRegister<CreativeModeTab> creative_mode_tab =
                DeferredRegister.create(Registries.f_279569_, "bento_box");
    public static final String TITLE_KEY = "bento_box.name";
        /**
         * The builder lambda runs lazily, so WoodenBentoBox.get() is not reached until the
         * registry builds the tab, and bento_box_tab.get() throws before that point.
         */
        public static final Supplier<CreativeModeTab> bento_box_tab = creative_mode_tab.register("item",
                // 建立一個新的模式欄
                () -> CreativeModeTab.builder().withTabsBefore(CreativeModeTabs.f_256797_)
                        .m_257941_(Component.m_237115_(TITLE_KEY))
                        .m_257737_(BentoBoxItemRe.WoodenBentoBox.get()::m_7968_)
                        // 在模式欄中提供所有物品
                        .m_257501_((displayParameters, output) -> {
                            // Only present registry objects are added, in list order, so an
                            // unregistered entry is left out rather than making the tab fail.
                            BentoBoxItemRe.CommonCurios.forEach(item -> {
                                if (item.isPresent()) {
                                    output.m_246326_(item.get());
                                }
                            });
                        })
                        .m_257652_()
        );

    public static void register(IEventBus eventBus) {
        creative_mode_tab.register(eventBus);
    }

}
