/*
 * Loads the mod: the constructor attaches four deferred registers to the mod event bus and
 * subscribes two setup handlers. Common setup builds the network channel, and client setup pairs
 * the teleporter menu with its screen and the warp pipe block entity type with its renderer.
 */
package com.zentalor.warp_pipes;

import com.zentalor.warp_pipes.client.render.blockentity.WarpPipeSpecialRender;
import com.zentalor.warp_pipes.client.screen.TeleporterScreen;
import com.zentalor.warp_pipes.server.block.ModBlocks;
import com.zentalor.warp_pipes.server.blockentity.ModBlockEntities;
import com.zentalor.warp_pipes.server.blockentity.menu.ModMenuTypes;
import com.zentalor.warp_pipes.server.item.ModItems;
import com.zentalor.warp_pipes.server.network.ModMessages;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("warppipes")
public class WarpPipes {

    public WarpPipes() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(eventBus);
        ModItems.register(eventBus);
        ModBlockEntities.register(eventBus);
        ModMenuTypes.register(eventBus);

        // Setup events fire after the registry events, so the .get() calls in clientSetup find
        // filled registry objects.
        eventBus.addListener(this::setup);
        eventBus.addListener(this::clientSetup);
    }

    private void setup(final FMLCommonSetupEvent event) {
        ModMessages.register();
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // enqueueWork moves both calls onto the main thread, because setup events can be
        // dispatched in parallel across mods.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(ModMenuTypes.TELEPORTER_MENU.get(), TeleporterScreen::new);
            BlockEntityRenderers.m_173590_(ModBlockEntities.WARPPIPE_BLOCKENTITY.get(), WarpPipeSpecialRender::new);
        });
    }
}
