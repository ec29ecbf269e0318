/*
 * Draws an item stack at screen coordinates inside a caller's pose: the caller's current matrix is
 * given to RenderSystem's shared model-view stack, the item renderer draws, and the shared stack
 * is then restored.
 */
package com.zentalor.warp_pipes.client.screen.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemStack;

public class ItemStackRenderer {

	public static void renderItem(PoseStack poseStack, ItemStack item, int x, int y) {
		//gl pushes
		PoseStack modelViewStack = RenderSystem.m_157191_();
		modelViewStack.m_85836_();
		// The caller's current matrix is passed into the shared stack, so x and y are placed in
		// the caller's transformed space rather than in raw screen space.
		modelViewStack.m_166854_(poseStack.m_85850_().m_85861_());
		RenderSystem.m_69482_();
		
		Minecraft minecraft = Minecraft.m_91087_();
		
		ItemRenderer itemRenderer = minecraft.m_91291_();
		
		//render the item stack
		itemRenderer.m_115218_(item, x, y);
		
		RenderSystem.m_69461_();
		 
		//gl pops
		modelViewStack.m_85849_();
		// This RenderSystem call comes after the pop, so it runs with the shared stack back at its
		// earlier depth.
		RenderSystem.m_157182_();
	}
	
}
