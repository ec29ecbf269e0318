// Stand-in for Minecraft 1.18.2's EntityRenderDispatcher: only what Warp Pipes calls; not the real game.
package net.minecraft.client.renderer.entity;

import com.mojang.math.Quaternion;

public class EntityRenderDispatcher {
    public Quaternion m_114470_() { return new Quaternion(); }
}
