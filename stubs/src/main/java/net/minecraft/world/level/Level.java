// Stand-in for Minecraft 1.18.2's Level: only what Warp Pipes calls, plus plain helpers to set blocks and entities; not the real game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Keeps blocks, block entities and entities in plain maps and a list; a position with no block set
 * reads as air.
 */
public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_nether"));
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final MinecraftServer server;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    protected Level(MinecraftServer server, ResourceKey<Level> dimension, boolean clientSide) {
        this.server = server;
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public MinecraftServer m_142572_() { return server; }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && e.getBoundingBox().intersects(box)) found.add(type.cast(e));
        }
        return found;
    }

    /**
     * Light is fixed in this stub: the sky layer gives 15 and any other layer gives 0 at every
     * position, whereas the game reads stored light values.
     */
    public int m_45517_(LightLayer layer, BlockPos pos) { return layer == LightLayer.SKY ? 15 : 0; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Block.AIR.m_49966_()); }

    public void setBlock(BlockPos pos, BlockState state) { place(pos, state, null); }

    public BlockEntity place(BlockPos pos, BlockState state, CompoundTag updateTag) {
        blocks.put(pos, state);
        if (!(state.m_60734_() instanceof BaseEntityBlock block)) return null;
        BlockEntity blockEntity = block.m_142194_(pos, state);
        blockEntity.setLevel(this);
        if (updateTag != null) blockEntity.m_142466_(updateTag);
        blockEntities.put(pos, blockEntity);
        blockEntity.onLoad();
        return blockEntity;
    }

    public void removeBlock(BlockPos pos) {
        BlockState old = getBlockState(pos);
        blocks.remove(pos);
        if (f_46443_) removeBlockEntity(pos);
        else old.m_60734_().m_6810_(old, this, pos, Block.AIR.m_49966_(), false);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity blockEntity = blockEntities.remove(pos);
        if (blockEntity != null) blockEntity.invalidateCaps();
    }

    public void addEntity(Entity entity) {
        entity.f_19853_ = this;
        entities.add(entity);
    }
}
