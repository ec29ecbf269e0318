// Stand-in for Minecraft 1.18.2's BooleanOp: only what Warp Pipes calls; not the real game.
package net.minecraft.world.phys.shapes;

public enum BooleanOp {
    f_82695_
}
