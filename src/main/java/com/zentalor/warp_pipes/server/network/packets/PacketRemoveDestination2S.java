/*
 * Sent to the server to clear one destination slot of a warp pipe block entity. The slot's
 * coordinates are set to zero, its name and dimension are blanked, its exists flag is set to
 * false, and the wheel selection is reset to -1. The block entity is marked changed before the
 * level is notified.
 */
package com.zentalor.warp_pipes.server.network.packets;

import com.zentalor.warp_pipes.server.blockentity.WarpPipeBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.network.NetworkEvent;

public class PacketRemoveDestination2S {

    private BlockPos blockPos;
    private int selected;

    public PacketRemoveDestination2S(int dest, BlockPos pos) {
        this.blockPos = pos;
        this.selected = dest;
    }

    /**
     * Decodes in the same order toBytes writes: position first, then the slot index.
     */
    public PacketRemoveDestination2S(FriendlyByteBuf buf) {
        this.blockPos = buf.m_130135_();
        this.selected = buf.readInt();

    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(blockPos);
        buf.writeInt(selected);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();

        context.enqueueWork(() -> {
            ServerLevel level = context.getSender().m_183503_();

            if (level.m_7702_(blockPos) instanceof WarpPipeBlockEntity blockEntity) {


                // The selection is cleared first so the removed slot is not left selected.
                blockEntity.setSelectedWheelPart(-1);
                // The setters take the value first and the slot index second, the same order
                // PacketSyncTeleporter2S uses. Swapping the arguments would write to the wrong
                // slot.
                blockEntity.setPosX(0, selected);
                blockEntity.setPosY(0, selected);
                blockEntity.setPosZ(0, selected);

                blockEntity.setDestName(selected, "");
                blockEntity.setDestDimension(selected, "");
                blockEntity.setDestExists(selected, false);


                // Marks the block entity changed so the cleared slot is saved with it.
                blockEntity.m_6596_();



                // The same state is passed as both old and new, because only the block entity's
                // data changed.
                level.m_7260_(blockPos, blockEntity.m_58900_(), blockEntity.m_58900_(), 3);


            }

        });
        return true;
    }
}
