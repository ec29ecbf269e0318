// Stand-in for Minecraft 1.18.2's Window: sizes and GUI scale as plain fields; not the real game.
package com.mojang.blaze3d.platform;

public class Window {
    public int screenWidth = 854, screenHeight = 480;
    public double guiScale = 2;

    public int m_85443_() { return screenWidth; }

    public int m_85444_() { return screenHeight; }

    public int m_85445_() { return (int) Math.ceil(screenWidth / guiScale); }

    public int m_85446_() { return (int) Math.ceil(screenHeight / guiScale); }
}
