// Stand-in for Minecraft 1.18.2's GuiComponent: draws nothing, keeps the text it was given; not the real game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
    /**
     * Only records the text here; the game draws it.
     */
    public static void m_93236_(PoseStack stack, Font font, String text, int x, int y, int color) {
        font.drawn.add(text);
    }

    public void m_93228_(PoseStack stack, int x, int y, int u, int v, int width, int height) {
    }
}
