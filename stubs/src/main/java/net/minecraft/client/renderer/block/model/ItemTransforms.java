// Stand-in for Minecraft 1.18.2's ItemTransforms: only what Warp Pipes calls; not the real game.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType {
        FIXED
    }
}
