// Stand-in for Minecraft 1.18.2's GameRenderer: no shaders here; not the real game.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172817_() { return null; }
}
