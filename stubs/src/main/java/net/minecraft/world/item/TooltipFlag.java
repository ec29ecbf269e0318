// Stand-in for Minecraft 1.18.2's TooltipFlag: only what Warp Pipes calls; not the real game.
package net.minecraft.world.item;

public interface TooltipFlag {
}
