// Stand-in for Minecraft 1.18.2's Screen: only what Warp Pipes calls; shift-down is a plain field; not the real game.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    public static boolean shiftDown;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    public List<Component> tooltip = List.of();

    protected Screen(Component title) {
    }

    /**
     * Reads the static field rather than polling the window's shift keys as the game does.
     */
    public static boolean m_96638_() { return shiftDown; }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_7861_() {
    }

    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float delta) {
    }

    public void m_7333_(PoseStack stack) {
    }

    public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }

    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }

    public void m_169388_(PoseStack stack, List<Component> lines, Optional<?> image, int x, int y) {
        tooltip = lines;
    }
}
