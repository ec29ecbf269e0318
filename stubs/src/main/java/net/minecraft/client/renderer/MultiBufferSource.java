// Stand-in for Minecraft 1.18.2's MultiBufferSource: nothing is drawn here; not the real game.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
