// Stand-in for Minecraft 1.18.2's Mirror: only what Warp Pipes calls; not the real game.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction direction) {
        boolean alongX = direction == Direction.EAST || direction == Direction.WEST;
        boolean flipped = this == FRONT_BACK ? alongX : this == LEFT_RIGHT && !alongX;
        return flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
