// Stand-in for Minecraft 1.18.2's BlockEntityType: only what Warp Pipes calls; not the real game.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final Set<Block> validBlocks;

    private BlockEntityType(Set<Block> validBlocks) { this.validBlocks = validBlocks; }

    public boolean isValid(BlockState state) { return validBlocks.contains(state.m_60734_()); }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        private final Set<Block> validBlocks;

        private Builder(Set<Block> validBlocks) { this.validBlocks = validBlocks; }

        /**
         * Drops the factory, so this type cannot create block entities as Minecraft's type can.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
            return new Builder<>(Set.of(blocks));
        }

        public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(validBlocks); }
    }
}
