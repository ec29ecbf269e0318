/*
 * Registers the one block entity type shared by all the warp pipe blocks, under the "warppipes"
 * namespace. Nothing is created when this class loads: the type is built by a supplier only when
 * the registry fires, and that happens only after register has attached BLOCK_ENTITIES to the mod
 * event bus.
 */
package com.zentalor.warp_pipes.server.blockentity;

import com.zentalor.warp_pipes.server.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    /**
     * Every entry declared here is only queued. It reaches the game registry only once this
     * register is attached to an event bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "warppipes");

    /**
     * The supplier runs at registration time, so all sixteen colored pipe blocks must already
     * exist by then. A single type is valid on every color, so any of these blocks can host a
     * WarpPipeBlockEntity.
     */
    public static final RegistryObject<BlockEntityType<WarpPipeBlockEntity>> WARPPIPE_BLOCKENTITY = BLOCK_ENTITIES.register("warppipe_blockentity",
            () -> BlockEntityType.Builder.m_155273_(WarpPipeBlockEntity::new,           ModBlocks.WARP_PIPE_GREEN.get(), ModBlocks.WARP_PIPE_WHITE.get(), ModBlocks.WARP_PIPE_RED.get(), ModBlocks.WARP_PIPE_ORANGE.get(), ModBlocks.WARP_PIPE_YELLOW.get(), ModBlocks.WARP_PIPE_LIME.get(),
                            ModBlocks.WARP_PIPE_BLUE.get(), ModBlocks.WARP_PIPE_LIGHTBLUE.get(), ModBlocks.WARP_PIPE_CYAN.get(), ModBlocks.WARP_PIPE_PURPLE.get(), ModBlocks.WARP_PIPE_MAGENTA.get(), ModBlocks.WARP_PIPE_PINK.get(),
                            ModBlocks.WARP_PIPE_GRAY.get(), ModBlocks.WARP_PIPE_LIGHTGRAY.get(), ModBlocks.WARP_PIPE_BLACK.get(), ModBlocks.WARP_PIPE_BROWN.get())
                    .m_58966_(null));

    /**
     * Call this once during mod setup, before the registry events fire. Without it,
     * WARPPIPE_BLOCKENTITY never resolves.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
