/*
 * Sent to the server to add a damage amount to the item in slot 0 of the warp pipe block entity at
 * a given position. The level is then notified with the block's current state. The wire order is
 * position, damage, item, and both toBytes and the buffer constructor must keep to it.
 */
package com.zentalor.warp_pipes.server.network.packets;

import com.zentalor.warp_pipes.server.blockentity.WarpPipeBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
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

    /**
     * Reads the fields in exactly the order toBytes writes them. Reordering one side alone would
     * misread every field.
     */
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

        // The update is queued as work on the context instead of running inline in the handler.
        context.enqueueWork(() -> {
            ServerLevel level = context.getSender().m_183503_();

            // If the block at that position is not a warp pipe, the packet does nothing.
            if (level.m_7702_(blockPos) instanceof WarpPipeBlockEntity blockEntity) {
                // Adds to the current damage value rather than replacing it. A current value of 3
                // plus a packet damage of 2 gives 5, and a negative damage lowers the value.
                blockEntity.getItemFromSlot(0).m_41721_(blockEntity.getItemFromSlot(0).m_41773_() + damage);

                // The same state is passed as both old and new, so only the block entity's data
                // has changed at that position.
                level.m_7260_(blockPos, blockEntity.m_58900_(), blockEntity.m_58900_(), 3);



            }

        });
        // Returning true marks the packet as handled.
        return true;
    }
}
