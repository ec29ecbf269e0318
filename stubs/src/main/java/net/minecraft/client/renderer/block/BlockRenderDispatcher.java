// Stand-in for Minecraft 1.18.2's BlockRenderDispatcher: draws nothing; not the real game.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.EmptyModelData;

public class BlockRenderDispatcher {
    public void renderSingleBlock(BlockState state, PoseStack stack, MultiBufferSource buffer, int light, int overlay, EmptyModelData data) {
    }
}
