// Stand-in for Minecraft 1.18.2's Player: only what Warp Pipes calls, plus plain helpers to act as the player; not the real game.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Player extends LivingEntity {
    public final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_;
    public ItemStack offHand = ItemStack.f_41583_;

    public Player(Level level) { super(level); }

    public ItemStack heldIn(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getItem(0) : offHand; }

    /**
     * No placement checks, unlike the game.
     */
    public BlockState placeBlock(Block block, BlockPos pos) {
        BlockState state = block.m_5573_(new BlockPlaceContext(this, InteractionHand.MAIN_HAND, new BlockHitResult(pos)));
        f_19853_.setBlock(pos, state);
        return state;
    }

    /** Uses the main hand's item on the block, then the off hand's, as the game does while the result is PASS. */
    public InteractionResult useItemOn(BlockPos pos) {
        for (InteractionHand hand : InteractionHand.values()) {
            if (heldIn(hand).m_41619_()) continue;
            InteractionResult result = heldIn(hand).getItem().m_6225_(new UseOnContext(this, hand, new BlockHitResult(pos)));
            if (result != InteractionResult.PASS) return result;
        }
        return InteractionResult.PASS;
    }

    /**
     * Block use alone here; the game tries it first unless sneaking while holding items.
     */
    public InteractionResult useBlock(BlockPos pos) {
        BlockState state = f_19853_.getBlockState(pos);
        return state.m_60734_().m_6227_(state, f_19853_, pos, this, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
    }
}
