// Stand-in for Minecraft 1.18.2's StateDefinition: only what Warp Pipes calls; not the real game.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        public final List<DirectionProperty> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(DirectionProperty... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
