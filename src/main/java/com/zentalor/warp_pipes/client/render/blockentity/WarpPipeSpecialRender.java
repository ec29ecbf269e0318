/*
 * Draws a floating label above each warp pipe block entity: the renderer reads the entity's
 * selected wheel slot and draws the matching destination name as text turned toward the camera.
 * The label's light comes from the level around the block, not from the packed light the render
 * call is given. renderItem and renderBlock are further drawing helpers that share the same
 * Minecraft instance and context fields. Each helper that changes the pose stack does so between a
 * matching pair of stack calls, so the caller's pose is left as it found it.
 */
package com.zentalor.warp_pipes.client.render.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;
import com.zentalor.warp_pipes.server.blockentity.WarpPipeBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.EmptyModelData;

public class WarpPipeSpecialRender implements BlockEntityRenderer<WarpPipeBlockEntity> {

    /**
     * Held only for renderBlock, which takes its block render dispatcher from this context.
     */
    private final BlockEntityRendererProvider.Context context;

    /**
     * Read once when the renderer is built and then reused by renderText and renderItem for the
     * font, camera rotation, item renderer, player and level.
     */
    private final Minecraft mc = Minecraft.m_91087_();

    public WarpPipeSpecialRender(BlockEntityRendererProvider.Context context) {
        this.context = context;
    }

    /**
     * Renderer entry point. selectedWheelPart chooses one of eight name fields, for example 3
     * draws dest3name. Any value outside 0 to 7 draws nothing. combinedLightIn is ignored in
     * favour of getLightLevel.
     */
    @Override
    public void m_6922_(WarpPipeBlockEntity blockEntity, float partialTicks, PoseStack stack, MultiBufferSource buffer, int combinedLightIn, int combinedOverlayIn) {
        //Light level
        int lightLevel = getLightLevel(blockEntity.m_58904_(), blockEntity.m_58899_().m_7494_());

        // Every branch passes the same anchor {0.5, 1.3, 0.5}, which renderText raises by 0.4, so
        // the text sits at x 0.5, y 1.7, z 0.5 from the block's corner, which is centred over the
        // block.
        if(blockEntity.selectedWheelPart == 0){
            renderText(blockEntity.dest0name , new double[]{0.5,1.3,0.5}, 0xFFFFFF,  stack, buffer, lightLevel);
        }
        else if(blockEntity.selectedWheelPart == 1){
            renderText(blockEntity.dest1name , new double[]{0.5,1.3,0.5}, 0xFFFFFF,  stack, buffer, lightLevel);
        }
        else if(blockEntity.selectedWheelPart == 2){
            renderText(blockEntity.dest2name , new double[]{0.5,1.3,0.5}, 0xFFFFFF,  stack, buffer, lightLevel);
        }
        else if(blockEntity.selectedWheelPart == 3){
            renderText(blockEntity.dest3name , new double[]{0.5,1.3,0.5}, 0xFFFFFF,  stack, buffer, lightLevel);
        }
        else if(blockEntity.selectedWheelPart == 4){
            renderText(blockEntity.dest4name , new double[]{0.5,1.3,0.5}, 0xFFFFFF,  stack, buffer, lightLevel);
        }
        else if(blockEntity.selectedWheelPart == 5){
            renderText(blockEntity.dest5name , new double[]{0.5,1.3,0.5}, 0xFFFFFF,  stack, buffer, lightLevel);
        }
        else if(blockEntity.selectedWheelPart == 6){
            renderText(blockEntity.dest6name , new double[]{0.5,1.3,0.5}, 0xFFFFFF,  stack, buffer, lightLevel);
        }
        else if(blockEntity.selectedWheelPart == 7){
            renderText(blockEntity.dest7name , new double[]{0.5,1.3,0.5}, 0xFFFFFF,  stack, buffer, lightLevel);
        }
    }

    /**
     * The translation array must hold at least three values, and its second value is raised by 0.4
     * before use. color is passed through unchanged, so 0xFFFFFF gives white text.
     */
    public void renderText(String text, double[] translation, int color, PoseStack stack,  MultiBufferSource buffer, int lightLevel){
        Font font = mc.f_91062_;

        stack.m_85836_();

        // The scale is applied after the translation, so it shrinks the glyphs but not the 0.4
        // lift or the anchor offsets.
        float scale = 0.035F;
        //opacity
        int opacity = 0x66000000;

        // A negative half of the text's measured size moves the text left so it is centred on the
        // anchor. A measurement of 40 gives an offset of -20.
        float offset = -font.m_92895_(text) / 2;
        Matrix4f matrix = stack.m_85850_().m_85861_();

        stack.m_85837_(translation[0],translation[1]+0.4f,translation[2]);
        stack.m_85841_(scale, scale, scale);
        //Quaternion is the rotation of text towards Player
        stack.m_85845_(mc.m_91290_().m_114470_());
        // A fixed 180-degree turn follows the camera-facing rotation. Rotations compose in order,
        // so swapping these two calls would change the final orientation.
        stack.m_85845_(Vector3f.f_122227_.m_122240_(180F));

        font.m_92811_(text, offset ,0, color, false, matrix, buffer, false, opacity, lightLevel);

        stack.m_85849_();
    }

    /**
     * The steps run in the order translate, rotate, scale, so the translation is not scaled. With
     * scale 0.25, a translation of 0.5 still moves the item half a block, and the item then spins
     * about that moved point.
     */
    public void renderItem(ItemStack item, double[] translation, Quaternion rotation, float scale, PoseStack stack, MultiBufferSource buffer, int combinedLightIn, int combinedOverlayIn){
        LocalPlayer player = mc.f_91074_;
        ItemRenderer itemRenderer = mc.m_91291_();

        stack.m_85836_();

        stack.m_85837_(translation[0], translation[1], translation[2]);
        stack.m_85845_(rotation);
        stack.m_85841_(scale, scale, scale);

        // The item is drawn with the FIXED transform type and the light and overlay values the
        // caller supplied, unlike renderText, which works its light out itself.
        itemRenderer.m_174242_(player, item, ItemTransforms.TransformType.FIXED, false, stack, buffer, mc.f_91073_, combinedLightIn, combinedOverlayIn, 0);

        stack.m_85849_();
    }

    /**
     * Draws the state at the stack's current origin without changing the pose, so the caller must
     * position the stack first.
     */
    public void renderBlock(BlockState state, PoseStack stack, MultiBufferSource buffer, int combinedLightIn, int combinedOverlayIn){
        BlockRenderDispatcher dispatcher = context.m_173584_();
        dispatcher.renderSingleBlock(state, stack, buffer, combinedLightIn, combinedOverlayIn, EmptyModelData.INSTANCE);
    }

    /**
     * Reads the block light and the sky light at pos separately and packs them into one value in
     * that order, block first and sky second. renderText passes that value on as its light.
     */
    private int getLightLevel(Level world, BlockPos pos) {
        int bLight = world.m_45517_(LightLayer.BLOCK, pos);
        int sLight = world.m_45517_(LightLayer.SKY, pos);
        return LightTexture.m_109885_(bLight, sLight);
    }
}
