// Stand-in for Minecraft 1.18.2's ChunkPos: only what Warp Pipes calls; not the real game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    public final int f_45578_, f_45579_;

    public ChunkPos(BlockPos pos) {
        f_45578_ = pos.m_123341_() >> 4;
        f_45579_ = pos.m_123343_() >> 4;
    }

    public ChunkPos(int x, int z) {
        f_45578_ = x;
        f_45579_ = z;
    }

    @Override
    public boolean equals(Object o) { return o instanceof ChunkPos c && c.f_45578_ == f_45578_ && c.f_45579_ == f_45579_; }

    @Override
    public int hashCode() { return f_45578_ * 31 + f_45579_; }
}
