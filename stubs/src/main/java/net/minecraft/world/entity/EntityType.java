// Stand-in for Minecraft 1.18.2's EntityType: only what Warp Pipes calls; not the real game.
package net.minecraft.world.entity;

import java.util.function.Function;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LivingEntity> f_20557_ = new EntityType<>(LivingEntity::new);
    private final Function<Level, T> factory;

    private EntityType(Function<Level, T> factory) { this.factory = factory; }

    public T m_20615_(Level level) { return factory.apply(level); }
}
