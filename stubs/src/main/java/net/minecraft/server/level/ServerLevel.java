// Stand-in for Minecraft 1.18.2's ServerLevel: a server level that mirrors its blocks to the client's level; not the real game.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public final Set<ChunkPos> forcedChunks = new HashSet<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(server, dimension, false);
    }

    @Override
    public void setBlock(BlockPos pos, BlockState state) {
        BlockEntity blockEntity = place(pos, state, null);
        ClientLevel client = Minecraft.m_91087_().f_91073_;
        // Copies the block straight into the client level instead of sending the game's block
        // update packets.
        if (client.m_46472_().equals(m_46472_())) client.place(pos, state, blockEntity == null ? null : blockEntity.m_5995_());
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity blockEntity = m_7702_(pos);
        ClientLevel client = Minecraft.m_91087_().f_91073_;
        // The data packet reaches the client block entity at once, not through the network.
        if (blockEntity != null && client.m_46472_().equals(m_46472_()) && client.m_7702_(pos) != null)
            client.m_7702_(pos).onDataPacket(new Connection(), (ClientboundBlockEntityDataPacket) blockEntity.m_183216_());
    }

    @Override
    public void removeBlock(BlockPos pos) {
        super.removeBlock(pos);
        ClientLevel client = Minecraft.m_91087_().f_91073_;
        if (client.m_46472_().equals(m_46472_())) client.removeBlock(pos);
    }
}
