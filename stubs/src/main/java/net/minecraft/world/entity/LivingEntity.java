// Stand-in for Minecraft 1.18.2's LivingEntity: only what Warp Pipes calls; not the real game.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public LivingEntity(Level level) { super(level); }
}
