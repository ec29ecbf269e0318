// Stand-in for Minecraft 1.18.2's KeyboardHandler: only what Warp Pipes calls; not the real game.
package net.minecraft.client;

public class KeyboardHandler {
    public boolean sendRepeatsToGui;

    public void m_90926_(boolean repeats) { sendRepeatsToGui = repeats; }
}
