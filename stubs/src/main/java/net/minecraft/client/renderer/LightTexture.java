// Stand-in for Minecraft 1.18.2's LightTexture: only what Warp Pipes calls; not the real game.
package net.minecraft.client.renderer;

public class LightTexture {
    public static int m_109885_(int block, int sky) { return block << 4 | sky << 20; }
}
