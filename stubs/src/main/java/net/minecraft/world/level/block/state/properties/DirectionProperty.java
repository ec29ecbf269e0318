// Stand-in for Minecraft 1.18.2's DirectionProperty: only what Warp Pipes calls; not the real game.
package net.minecraft.world.level.block.state.properties;

public record DirectionProperty(String name) {
}
