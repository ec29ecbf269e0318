// Stand-in for Minecraft 1.18.2's LightLayer: only what Warp Pipes calls; not the real game.
package net.minecraft.world.level;

public enum LightLayer {
    SKY, BLOCK
}
