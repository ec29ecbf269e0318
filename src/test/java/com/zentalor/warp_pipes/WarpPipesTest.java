/*
 * Shared fixture for the mod's tests: before each test it loads the mod and starts a single-player
 * server, keeping the server, client, overworld and server player in fields. Its helpers set up
 * common starting points, namely a green pipe placed by the player, destinations written straight
 * into a pipe, the client copy of a pipe, and a crystal linked by a player using it with shift
 * held.
 */
package com.zentalor.warp_pipes;

import com.zentalor.warp_pipes.server.block.ModBlocks;
import com.zentalor.warp_pipes.server.blockentity.WarpPipeBlockEntity;
import com.zentalor.warp_pipes.server.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod as Forge would, then starts a fresh single-player world for each test. */
abstract class WarpPipesTest {
    protected MinecraftServer server;
    protected Minecraft mc;
    protected ServerLevel overworld;
    protected ServerPlayer player;

    @BeforeEach
    void startWorld() throws ReflectiveOperationException {
        ModLoader.load(WarpPipes.class);
        server = MinecraftServer.startSinglePlayer();
        mc = Minecraft.m_91087_();
        overworld = server.m_129880_(Level.OVERWORLD);
        player = server.player;
    }

    protected WarpPipeBlockEntity placePipe(BlockPos pos) {
        player.placeBlock(ModBlocks.WARP_PIPE_GREEN.get(), pos);
        return (WarpPipeBlockEntity) overworld.m_7702_(pos);
    }

    /**
     * Writes the destination fields and marks the slot as existing without sending anything, so
     * the client copy stays unchanged, as WarpPipeBlockTest shows.
     */
    protected static void store(WarpPipeBlockEntity pipe, int dest, String name, BlockPos at, String dim) {
        pipe.setPosX(at.m_123341_(), dest);
        pipe.setPosY(at.m_123342_(), dest);
        pipe.setPosZ(at.m_123343_(), dest);
        pipe.setDestName(dest, name);
        pipe.setDestDimension(dest, dim);
        pipe.setDestExists(dest, true);
    }

    protected WarpPipeBlockEntity clientPipe(BlockPos pos) {
        return (WarpPipeBlockEntity) mc.f_91073_.m_7702_(pos);
    }

    /** A crystal linked the way a sneaking player links it, at the given block. */
    protected ItemStack linkedCrystal(String customName, BlockPos target) {
        ItemStack crystal = new ItemStack(ModItems.TELEPORTCRYSTAL.get());
        if (customName != null) crystal.setCustomName(customName);
        // Replaces whatever was in inventory slot 0, the slot the linking use reads in
        // TeleportCrystalTest.
        player.inventory.m_6836_(0, crystal);
        player.shiftKeyDown = true;
        player.useItemOn(target);
        // Shift is released again so later steps start from a standing player.
        player.shiftKeyDown = false;
        return crystal;
    }
}
