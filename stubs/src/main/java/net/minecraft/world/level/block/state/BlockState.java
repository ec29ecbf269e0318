// Stand-in for Minecraft 1.18.2's BlockState: a block and its facing values; not the real game.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Holds only direction values, each starting at NORTH. m_61124_ builds a new state on every call,
 * whereas the game reuses one instance per value combination.
 */
public class BlockState {
    private final Block block;
    private final Map<DirectionProperty, Direction> values = new HashMap<>();

    public BlockState(Block block, List<DirectionProperty> properties) {
        this.block = block;
        for (DirectionProperty property : properties) values.put(property, Direction.NORTH);
    }

    public Block m_60734_() { return block; }

    public Direction m_61143_(DirectionProperty property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.name());
        return values.get(property);
    }

    public BlockState m_61124_(DirectionProperty property, Direction value) {
        m_61143_(property);
        BlockState state = new BlockState(block, List.of());
        state.values.putAll(values);
        state.values.put(property, value);
        return state;
    }

    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }
}
