/*
 * Sent to the server to write a full destination entry into slot dest of a warp pipe block entity:
 * coordinates, name, dimension and exists flag. It then marks the entity changed and notifies the
 * level. The wire order is x, y, z, dimension, name, position, exists, dest, selected, which
 * differs from the constructor's parameter order.
 */
package com.zentalor.warp_pipes.server.network.packets;

import com.zentalor.warp_pipes.server.blockentity.WarpPipeBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.network.NetworkEvent;

public class PacketSyncTeleporter2S {

    private int x;
    private int y;
    private int z;
    private int selected;
    private BlockPos blockPos;
    private boolean exists;
    private String name;
    private String dimension;
    private int dest;

    /**
     * The constructor takes dest first and the position last. toBytes follows its own order, so
     * match fields by name, not by position.
     */
    public PacketSyncTeleporter2S(int dest, int x, int y, int z, int selected, boolean exists, String dimension, String name, BlockPos pos) {
        this.blockPos = pos;
        this.exists = exists;
        this.name = name;
        this.dimension = dimension;
        this.dest = dest;
        this.x = x;
        this.y = y;
        this.z = z;
        this.selected = selected;
    }

    /**
     * This must mirror toBytes exactly. dimension and name are both strings, so swapping their
     * reads would quietly exchange the two values instead of failing.
     */
    public PacketSyncTeleporter2S(FriendlyByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.dimension = buf.m_130277_();
        this.name = buf.m_130277_();
        this.blockPos = buf.m_130135_();
        this.exists = buf.readBoolean();
        this.dest = buf.readInt();
        this.selected = buf.readInt();


    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.m_130070_(dimension);
        buf.m_130070_(name);
        buf.m_130064_(blockPos);
        buf.writeBoolean(exists);
        buf.writeInt(dest);
        buf.writeInt(selected);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();

        context.enqueueWork(() -> {
            ServerLevel level = context.getSender().m_183503_();

            if (level.m_7702_(blockPos) instanceof WarpPipeBlockEntity blockEntity) {


                // dest picks the slot. For example, dest 2 with x 100 sets slot 2's X coordinate
                // to 100.
                blockEntity.setPosX(this.x, dest);
                blockEntity.setPosY(this.y, dest);
                blockEntity.setPosZ(this.z, dest);

                blockEntity.setDestName(dest, name);
                blockEntity.setDestDimension(dest, dimension);
                blockEntity.setDestExists(dest, exists);


                // Marks the block entity changed so the new entry is saved.
                blockEntity.m_6596_();



                // The same state is passed as both old and new, because only the block entity's
                // stored data changed.
                level.m_7260_(blockPos, blockEntity.m_58900_(), blockEntity.m_58900_(), 3);


            }

        });
        return true;
    }
}
