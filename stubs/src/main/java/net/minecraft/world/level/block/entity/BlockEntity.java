// Stand-in for Minecraft 1.18.2's BlockEntity with Forge 40's additions: only what Warp Pipes calls; not the real game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockState blockState;
    protected Level f_58857_;
    protected final BlockPos f_58858_;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() { return type; }

    public BlockState m_58900_() { return blockState; }

    public void setLevel(Level level) { this.f_58857_ = level; }

    public BlockPos m_58899_() { return f_58858_; }

    public Level m_58904_() { return f_58857_; }

    /**
     * Does nothing here; Minecraft marks the chunk as needing save and notifies neighbours.
     */
    public void m_6596_() {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public void m_142466_(CompoundTag tag) {
    }

    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public CompoundTag m_5995_() { return new CompoundTag(); }

    public Packet<ClientGamePacketListener> m_183216_() { return null; }

    public void onLoad() {
    }

    public void invalidateCaps() {
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }

    /**
     * Ignores the packet; Forge's default loads the packet's tag into the block entity.
     */
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
    }
}
