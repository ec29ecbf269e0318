// Stand-in for Minecraft 1.18.2's CollisionContext: only what Warp Pipes calls; not the real game.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
