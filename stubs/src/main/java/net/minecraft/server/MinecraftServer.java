// Stand-in for Minecraft 1.18.2's integrated server: two levels, one player paired with the client, block entity ticks; not the real game.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    public final ServerPlayer player;

    private MinecraftServer() {
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
        levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER));
        player = new ServerPlayer(m_129880_(Level.OVERWORLD));
    }

    /** Starts a fresh single-player world: this server and the client's level and player. */
    public static MinecraftServer startSinglePlayer() {
        MinecraftServer server = new MinecraftServer();
        ClientLevel clientLevel = new ClientLevel(Level.OVERWORLD);
        Minecraft.start(server, clientLevel, new LocalPlayer(clientLevel));
        server.m_129880_(Level.OVERWORLD).addEntity(server.player);
        return server;
    }

    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (ServerLevel level : levels.values()) {
            for (BlockEntity blockEntity : new ArrayList<>(level.blockEntities.values())) {
                BlockState state = blockEntity.m_58900_();
                // Asks the block for its ticker on every tick, whereas the game builds it once
                // when the block entity joins a loaded chunk.
                BlockEntityTicker ticker = ((BaseEntityBlock) state.m_60734_()).m_142354_(level, state, blockEntity.getType());
                if (ticker != null) ticker.tick(level, blockEntity.m_58899_(), state, blockEntity);
            }
        }
    }
}
