// Stand-in for Minecraft 1.18.2's PoseStack: keeps no matrices; not the real game.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

/**
 * Transforms here do nothing; Minecraft's PoseStack applies them to its matrix stack.
 */
public class PoseStack {
    private final Pose pose = new Pose();

    public void m_85836_() {
    }

    public void m_85849_() {
    }

    public Pose m_85850_() { return pose; }

    public void m_85837_(double x, double y, double z) {
    }

    public void m_85841_(float x, float y, float z) {
    }

    public void m_85845_(Quaternion rotation) {
    }

    public void m_166854_(Matrix4f matrix) {
    }

    public static class Pose {
        public Matrix4f m_85861_() { return new Matrix4f(); }
    }
}
