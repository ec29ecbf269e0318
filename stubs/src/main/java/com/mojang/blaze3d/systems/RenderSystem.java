// Stand-in for Minecraft 1.18.2's RenderSystem: no GL here, every call does nothing; not the real game.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    private static final PoseStack MODEL_VIEW_STACK = new PoseStack();

    public static PoseStack m_157191_() { return MODEL_VIEW_STACK; }

    /**
     * These bodies are empty, whereas the game's calls change render state.
     */
    public static void m_69482_() {
    }

    public static void m_69461_() {
    }

    public static void m_157182_() {
    }

    public static void m_157427_(Supplier<?> shader) {
    }

    public static void m_157429_(float red, float green, float blue, float alpha) {
    }

    public static void m_157456_(int unit, ResourceLocation texture) {
    }
}
