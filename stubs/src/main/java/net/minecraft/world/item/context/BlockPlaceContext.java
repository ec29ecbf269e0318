// Stand-in for Minecraft 1.18.2's BlockPlaceContext: only what Warp Pipes calls; not the real game.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Player player, InteractionHand hand, BlockHitResult hit) {
        super(player, hand, hit);
    }

    public Direction m_8125_() { return m_43723_().facing; }
}
