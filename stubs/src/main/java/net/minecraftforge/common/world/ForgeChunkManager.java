// Stand-in for Forge 40's ForgeChunkManager: force-loading recorded on the level; not the real Forge.
package net.minecraftforge.common.world;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;

public class ForgeChunkManager {
    public static boolean forceChunk(ServerLevel level, String modId, BlockPos owner, int chunkX, int chunkZ, boolean add, boolean ticking) {
        ChunkPos chunk = new ChunkPos(chunkX, chunkZ);
        return add ? level.forcedChunks.add(chunk) : level.forcedChunks.remove(chunk);
    }
}
