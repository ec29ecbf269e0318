/*
 * Static helpers for screens: two of them convert the raw mouse position into the window's other
 * coordinate scale, and the rest test whether a point falls inside a rectangle.
 */
package com.zentalor.warp_pipes.client.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;

public class ZentalorScreenUtils {

    public static double getMouseX(){
        Minecraft minecraft = Minecraft.m_91087_();
        MouseHandler mouseHelper = minecraft.f_91067_;
        // The cast to double makes the division exact. Without it, integer division would give 0
        // whenever the first size is smaller than the second. With sizes 640 and 1280 the factor
        // is 0.5, so a raw x of 800 becomes 400.
        double scale = (double) minecraft.m_91268_().m_85445_() / minecraft.m_91268_().m_85443_();
        return mouseHelper.m_91589_() * scale;
    }

    public static double getMouseY(){
        Minecraft minecraft = Minecraft.m_91087_();
        MouseHandler mouseHelper = minecraft.f_91067_;
        // Same conversion as getMouseX, using the window's vertical values and the mouse's y
        // value.
        double scale = (double) minecraft.m_91268_().m_85446_() / minecraft.m_91268_().m_85444_();
        return mouseHelper.m_91594_() * scale;
    }

    private static boolean isMouseAboveSquareArea(double mouseX, double mouseY, int x, int y, int squareSize) {
        return isMouseAboveArea(mouseX, mouseY, x, y, squareSize, squareSize);
    }

    /**
     * Both edges are inclusive. With topLeft 10 and sizeX 20, every x from 10 through 30 counts,
     * so the area is one unit wider than sizeX.
     */
    public static boolean isMouseAboveArea(double mouseX, double mouseY, int topLeft, int top, int sizeX, int sizeY){
        return mouseX >= topLeft && mouseX <= topLeft + sizeX
                && mouseY >= top && mouseY <= top + sizeY;
    }
}
