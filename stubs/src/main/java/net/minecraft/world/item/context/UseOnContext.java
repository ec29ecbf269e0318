// Stand-in for Minecraft 1.18.2's UseOnContext: only what Warp Pipes calls; not the real game.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hit;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public Level m_43725_() { return player.f_19853_; }

    public Player m_43723_() { return player; }

    public BlockPos m_8083_() { return hit.pos(); }

    /**
     * Reads the hand on each call; Minecraft's context keeps the stack taken at construction.
     */
    public ItemStack m_43722_() { return player.heldIn(hand); }
}
