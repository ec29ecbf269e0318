// Stand-in for Minecraft 1.18.2's MouseHandler: the mouse position (window pixels) as plain fields; not the real game.
package net.minecraft.client;

public class MouseHandler {
    public double xpos, ypos;

    public double m_91589_() { return xpos; }

    public double m_91594_() { return ypos; }
}
