// Stand-in for Forge 40's NetworkHooks: opens the menu on the server, then the client menu and its screen; not the real Forge.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int containerId;

    public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = ++containerId;
        player.f_36096_ = provider.m_7208_(id, player.inventory, player);
        Minecraft minecraft = Minecraft.m_91087_();
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130064_(pos);
        AbstractContainerMenu menu = player.f_36096_.getType().factory.create(id, minecraft.f_91074_.inventory, buf);
        minecraft.f_91074_.f_36096_ = menu;
        minecraft.setScreen(MenuScreens.create(menu, minecraft.f_91074_.inventory, provider.m_5446_()));
    }
}
