/*
 * Defines the warp pipe block. Each pipe faces away from its placer, has one outline shape made of
 * three boxes, creates a WarpPipeBlockEntity at its position, and on use opens that entity's menu
 * on the server side. Rotation and mirroring act only on the FACING property. When the block is
 * replaced by a different block, the entity's drops are released before the base removal runs. A
 * ticker forwards each tick to WarpPipeBlockEntity.tick for the registered pipe entity type.
 */
package com.zentalor.warp_pipes.server.block;

import com.zentalor.warp_pipes.server.blockentity.ModBlockEntities;
import com.zentalor.warp_pipes.server.blockentity.WarpPipeBlockEntity;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public class WarpPipeBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Folds the three boxes together from left to right with one boolean operation. get() cannot
     * come up empty because the stream always has three elements.
     */
    private static final VoxelShape SHAPE = Stream.of(
            Block.m_49796_(2, 0, 2, 14, 14, 14),
            Block.m_49796_(0, 12, 0, 16, 16, 16),
            Block.m_49796_(2, 14, 2, 14, 16.1, 14)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    protected WarpPipeBlock(BlockBehaviour.Properties props){super(props);}

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The same shape is returned for every facing. Each box spans symmetric x and z ranges (2
        // to 14, or 0 to 16), so turning it about the vertical axis would not change it.
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Sets the facing of the block opposite to the placer's facing
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Maps the stored FACING through the rotation, so a pipe rotated with its surroundings
        // keeps its orientation relative to them.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING must be declared here. The placement, rotate and mirror methods all set or read
        // it, and those calls would fail on a state that lacks the property.
        pBuilder.m_61104_(FACING);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand pHand, BlockHitResult pHit) {
        // pHand - the hand the player is holding
        // pHit -- RayTrace result

        WarpPipeBlockEntity entity = (WarpPipeBlockEntity) world.m_7702_(pos);

        // f_46443_ is used as the side flag: the menu opens only when it is false, and the same
        // flag decides the InteractionResult returned on both sides.
        if (!world.f_46443_) {
            if (entity != null) {
                NetworkHooks.openGui((ServerPlayer) player, entity, pos);
            } else {
                // A missing entity is treated as a broken state and throws rather than silently
                // doing nothing.
                throw new IllegalStateException("The Container provider is missing!");
            }
        }
        return InteractionResult.m_19078_(world.f_46443_);
    }

    // Gets rid of broken texture
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Drops happen only when the block type changes. A state-only change, such as a new
        // FACING, keeps the same block and skips this step.
        if (pState.m_60734_() != pNewState.m_60734_()){
            if (pLevel.m_7702_(pPos) instanceof WarpPipeBlockEntity blockEntity){
                blockEntity.drops();
            }
        }
        // The drop step runs before super, while the block entity can still be looked up at this
        // position.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new WarpPipeBlockEntity(pPos, pState);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Passes the registered pipe entity type with the ticker lambda, so the ticker is tied to
        // that type and calls the static WarpPipeBlockEntity.tick with the level, position, state
        // and entity.
        return m_152132_(pBlockEntityType, ModBlockEntities.WARPPIPE_BLOCKENTITY.get(), (level, pos, state, blockEntity) -> WarpPipeBlockEntity.tick(level, pos, state, blockEntity));
    }

}
