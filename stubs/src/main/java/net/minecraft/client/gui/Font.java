// Stand-in for Minecraft 1.18.2's Font: draws nothing, keeps the text it was given; not the real game.
package net.minecraft.client.gui;

import com.mojang.math.Matrix4f;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;

public class Font {
    public final List<String> drawn = new ArrayList<>();

    public int m_92895_(String text) { return text.length() * 6; }

    public int m_92811_(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffer, boolean seeThrough, int background, int light) {
        drawn.add(text);
        return (int) x + m_92895_(text);
    }
}
