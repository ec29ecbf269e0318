// Stand-in for Minecraft 1.18.2's VoxelShape (a list of boxes): only what Warp Pipes calls; not the real game.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public record VoxelShape(List<AABB> boxes) {
}
