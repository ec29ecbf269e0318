/*
 * Defines a single shared creative tab labelled pipestab. Its m_6976_ override builds its item
 * stack from the green warp pipe block.
 */
package com.zentalor.warp_pipes.server.tab;

import com.zentalor.warp_pipes.server.block.ModBlocks;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTabs {
    public static final CreativeModeTab WARPPIPES_TAB = new CreativeModeTab("pipestab") {
        @Override
        public ItemStack m_6976_() {
            // A new one-item stack is built on each call from whatever ModBlocks.WARP_PIPE_GREEN
            // supplies.
            return new ItemStack(ModBlocks.WARP_PIPE_GREEN.get());
        }

    };
}
