/*
 * Loads the mod through the shared fixture and checks in one pass what it leaves in the Forge
 * registries and the client tables. It covers the sixteen pipe blocks in the order of PIPES, a
 * BlockItem for each, the block entity type accepting every pipe, the crystal item and creative
 * tab, the menu type, the channel's messages by direction, and the screen and renderer factories.
 * Every check reads state set up by WarpPipesTest.startWorld.
 */
package com.zentalor.warp_pipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zentalor.warp_pipes.client.render.blockentity.WarpPipeSpecialRender;
import com.zentalor.warp_pipes.client.screen.TeleporterScreen;
import com.zentalor.warp_pipes.server.blockentity.ModBlockEntities;
import com.zentalor.warp_pipes.server.blockentity.menu.ModMenuTypes;

import java.util.List;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest extends WarpPipesTest {
    /**
     * Registry paths of the pipe blocks, in the order they must be registered; the block key check
     * below compares whole lists, so adding, removing or reordering a pipe must be done here too.
     */
    private static final List<String> PIPES = List.of("pipe", "pipewhite", "pipered", "pipeorange", "pipeyellow", "pipelime", "pipeblue",
            "pipelblue", "pipecyan", "pipepurple", "pipemagenta", "pipepink", "pipegray", "pipelgray", "pipeblack", "pipebrown");

    @Test
    void loadingTheModRegistersItsContent() {
        BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation("warppipes:warppipe_blockentity"));
        // List equality makes order count and leaves room for no block besides these sixteen.
        assertEquals(PIPES.stream().map(p -> new ResourceLocation("warppipes", p)).toList(), List.copyOf(ForgeRegistries.BLOCKS.getKeys()));
        for (String name : PIPES) {
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("warppipes", name));
            assertEquals(block.asItem(), assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("warppipes", name))));
            assertTrue(type.isValid(block.m_49966_()));
        }
        Item crystal = ForgeRegistries.ITEMS.getValue(new ResourceLocation("warppipes:teleportcrystal"));
        assertEquals(16, crystal.maxDamage);
        // Seventeen is the sixteen pipe BlockItems checked above plus the teleport crystal, so no
        // other item may exist.
        assertEquals(17, ForgeRegistries.ITEMS.getKeys().size());
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            Item item = ForgeRegistries.ITEMS.getValue(id);
            assertEquals("pipestab", item.tab.label);
            // Every item, the crystal included, must sit in the tab labelled pipestab, whose
            // m_6976_ stack holds the plain pipe's item.
            assertEquals(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("warppipes:pipe")).asItem(), item.tab.m_6976_().getItem());
        }

        assertEquals(ModMenuTypes.TELEPORTER_MENU.get(), ForgeRegistries.CONTAINERS.getValue(ModMenuTypes.TELEPORTER_MENU.getId()));
        // Assumes the mod's channel is the first one NetworkRegistry holds.
        SimpleChannel channel = NetworkRegistry.CHANNELS.get(0);
        assertEquals("warppipes:messages", channel.name.toString());
        // Five client-to-server messages, and exactly one server-to-client message, the teleporter
        // position sync.
        assertEquals(5, channel.messages.stream().filter(m -> m.direction == NetworkDirection.PLAY_TO_SERVER).count());
        assertEquals(List.of("PacketSyncTeleporterPosToClient"), channel.messages.stream()
                .filter(m -> m.direction == NetworkDirection.PLAY_TO_CLIENT).map(m -> m.type.getSimpleName()).toList());

        // The factory gets a null menu here, so this passes only if building the screen copes
        // without a menu.
        assertInstanceOf(TeleporterScreen.class, MenuScreens.SCREENS.get(ModMenuTypes.TELEPORTER_MENU.get())
                .create(null, player.inventory, new TextComponent("")));
        assertInstanceOf(WarpPipeSpecialRender.class, BlockEntityRenderers.PROVIDERS.get(ModBlockEntities.WARPPIPE_BLOCKENTITY.get())
                .create(new BlockEntityRendererProvider.Context(new BlockRenderDispatcher())));
    }
}
