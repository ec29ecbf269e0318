/*
 * Holds one named teleport target: a block position, a dimension string and a separate dimension
 * name string, all mutable through setters and read back through matching getters.
 */
package com.zentalor.warp_pipes;

import net.minecraft.core.BlockPos;

public class TeleportDestination {

    String name;
    BlockPos pos;
    String dimension;
    String dimensionName;
    /**
     * Stores each argument as given, with no null or format checks, and keeps the BlockPos
     * reference passed in rather than building a new one.
     */
    public TeleportDestination(String name, BlockPos pos, String dimension, String dimensionName){
        this.name = name;
        this.pos = pos;
        this.dimension = dimension;
        this.dimensionName = dimensionName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPos(BlockPos pos) {
        this.pos = pos;
    }

    public void setDimension(String dim){
        this.dimension = dim;
    }

    public void setDimensionName(String name) {
        this.dimensionName = name;
    }

    public String getName() {
        return name;
    }

    public BlockPos getPos() {
        return pos;
    }

    public String getDimension() {
        return dimension;
    }

    public String getDimensionName() {
        return dimensionName;
    }
}
