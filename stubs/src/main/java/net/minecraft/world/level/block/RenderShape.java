// Stand-in for Minecraft 1.18.2's RenderShape: only what Warp Pipes calls; not the real game.
package net.minecraft.world.level.block;

public enum RenderShape {
    MODEL
}
