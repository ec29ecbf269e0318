// Stand-in for Minecraft 1.18.2's BlockEntityRenderer: only what Warp Pipes calls; not the real game.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {
    void m_6922_(T blockEntity, float partialTicks, PoseStack stack, MultiBufferSource buffer, int light, int overlay);
}
