// Stand-in for Minecraft 1.18.2's BlockHitResult: only what Warp Pipes calls; not the real game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(BlockPos pos) {
}
