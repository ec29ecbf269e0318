package com.zentalor.warp_pipes.server.network.packets;

import com.zentalor.warp_pipes.server.blockentity.WarpPipeBlockEntity;
import com.zentalor.warp_pipes.server.blockentity.menu.TeleporterMenu;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class PacketDamageCrystal2S {

    private BlockPos blockPos;
    private int damage;
    private ItemStack item;

    public PacketDamageCrystal2S(ItemStack item, int damage, BlockPos pos) {
        this.blockPos = pos;
        this.damage = damage;
        this.item = item;
    }

    public PacketDamageCrystal2S(FriendlyByteBuf buf) {
        this.blockPos = buf.m_130135_();
        this.damage = buf.readInt();
        this.item = buf.m_130267_();

    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(blockPos);
        buf.writeInt(damage);
        buf.m_130055_(this.item);

    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();

        context.enqueueWork(() -> {
            ServerLevel level = context.getSender().m_183503_();

            BlockEntity blockEntityTemp = level.m_7702_(blockPos);

            if (blockEntityTemp instanceof WarpPipeBlockEntity blockEntity) {
                blockEntity.getItemFromSlot(0).m_41721_(blockEntity.getItemFromSlot(0).m_41773_() + damage);

                if (Minecraft.m_91087_().f_91074_.f_36096_ instanceof TeleporterMenu menu && menu.blockEntity.m_58899_().equals(this.blockPos)) {
                    menu.blockEntity.getItemFromSlot(0).m_41721_(menu.blockEntity.getItemFromSlot(0).m_41773_() + damage);

                }



            }

        });
        return true;
    }
}
