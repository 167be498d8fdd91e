// Stand-in for Forge's NetworkHooks: opens a menu on the server and its screen on the same machine.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextContainerId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        // One counter shared by all players that only grows; Minecraft cycles each player's own id
        // from 1 to 100.
        int containerId = ++nextContainerId;
        AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
        player.containerMenu = menu;
        FriendlyByteBuf data = new FriendlyByteBuf();
        extraData.accept(data);
        AbstractContainerMenu clientMenu = menu.getType().create(containerId, player.m_150109_(), data);
        AbstractContainerScreen<?> screen = MenuScreens.create(menu.getType(), clientMenu, player.m_150109_(), provider.m_5446_());
        screen.init(320, 240);
        player.screen = screen;
    }
}
