/*
 * Checks the pipe block entity's teleport on server tick, its chunk forcing, saving and client
 * sync, its renderer and its item capability. Each test starts from a pipe at (40, 64, -20) that
 * holds destination 0 in the overworld and destination 3 in the Nether, with the player standing
 * on top of it. In these tests a server tick moves a crouching player standing there once a
 * destination has been selected.
 */
package com.zentalor.warp_pipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zentalor.warp_pipes.server.blockentity.ModBlockEntities;
import com.zentalor.warp_pipes.server.blockentity.WarpPipeBlockEntity;

import java.util.List;
import java.util.Set;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WarpPipeBlockEntityTest extends WarpPipesTest {
    private final BlockPos pos = new BlockPos(40, 64, -20);
    private WarpPipeBlockEntity pipe;

    @BeforeEach
    void placePipeWithDestinations() {
        pipe = placePipe(pos);
        store(pipe, 0, "Home", new BlockPos(100, 70, -50), "minecraft:overworld");
        store(pipe, 3, "Nether", new BlockPos(8, 40, 8), "minecraft:the_nether");
        // The centre of the block above the pipe, where the teleport tests expect a player to
        // stand.
        player.setPos(40.5, 65, -19.5);
    }

    /**
     * Both flags are set together, so these tests pass whichever of them the pipe checks.
     */
    private void crouch(boolean crouching) {
        player.crouching = crouching;
        player.shiftKeyDown = crouching;
    }

    @Test
    void crouchingPlayerIsTeleportedToTheSelectedDestination() {
        pipe.setSelectedWheelPart(0);
        crouch(true);
        player.yRot = 90;
        player.xRot = 30;
        server.tick();
        // The player lands at the block centre one above the stored spot: (100, 70, -50) gives
        // (100.5, 71.0, -49.5), and the yaw and pitch set before the tick are kept.
        assertEquals(List.of(100.5, 71.0, -49.5, 90F, 30F), List.of(player.x, player.y, player.z, player.yRot, player.xRot));
        assertSame(overworld, player.f_19853_);
    }

    @Test
    void playerStaysUnlessCrouchingOnASelectedDestination() {
        crouch(true);
        // Nothing is selected yet, so this tick must not move the crouching player.
        server.tick();
        pipe.setSelectedWheelPart(0);
        crouch(false);
        ServerPlayer other = new ServerPlayer(overworld);
        overworld.addEntity(other);
        other.setPos(40.5, 65, -19.5);
        other.crouching = other.shiftKeyDown = true;
        server.tick();
        // Only the crouching second player is moved; the standing player stays put.
        assertEquals(List.of(40.5, 65.0, -19.5), List.of(player.x, player.y, player.z));
        assertEquals(List.of(100.5, 71.0, -49.5), List.of(other.x, other.y, other.z));
    }

    @Test
    void teleportReachesAnotherDimension() {
        pipe.setSelectedWheelPart(3);
        crouch(true);
        server.tick();
        assertSame(server.m_129880_(Level.NETHER), player.f_19853_);
        // A teleport to another dimension moves the player between the two levels' entity lists as
        // well as changing f_19853_.
        assertTrue(server.m_129880_(Level.NETHER).entities.contains(player));
        assertFalse(overworld.entities.contains(player));
        assertEquals(List.of(8.5, 41.0, 8.5), List.of(player.x, player.y, player.z));
    }

    @Test
    void pipeForceLoadsItsChunk() {
        server.tick();
        // Block (40, 64, -20) is in chunk (40 >> 4, -20 >> 4) = (2, -2), and one tick is enough to
        // force-load it.
        assertEquals(Set.of(new ChunkPos(2, -2)), overworld.forcedChunks);
    }

    @Test
    void savedAndSyncedPipesKeepDestinationsSelectionAndCrystal() {
        pipe.setSelectedWheelPart(3);
        ItemStack crystal = linkedCrystal("My Base", pos);
        // Gives the crystal an m_41721_ value of 2 so the copies can be checked to keep it.
        crystal.m_41721_(2);
        pipe.itemHandler.setStackInSlot(0, crystal);
        pipe.setDestItem(3, linkedCrystal("Nether Key", pos));
        pipe.setDimensionName("overworld");

        WarpPipeBlockEntity loaded = new WarpPipeBlockEntity(pos, pipe.m_58900_());
        // loaded is rebuilt from the saved data (m_187482_ into m_142466_), while client is filled
        // from the update packet built by m_183216_.
        loaded.m_142466_(pipe.m_187482_());
        WarpPipeBlockEntity client = clientPipe(pos);
        client.onDataPacket(new Connection(), (ClientboundBlockEntityDataPacket) pipe.m_183216_());
        for (WarpPipeBlockEntity copy : List.of(loaded, client)) {
            assertEquals(List.of(3, "Home", "Nether", 100, 70, -50, 8, 40, 8, "minecraft:overworld", "minecraft:the_nether", "overworld"),
                    List.of(copy.selectedWheelPart, copy.getDestName(0), copy.getDestName(3), copy.getx(0), copy.gety(0), copy.getz(0),
                            copy.getx(3), copy.gety(3), copy.getz(3), copy.getDim(0), copy.getDim(3), copy.getDimName()));
            ItemStack slot = copy.getItemFromSlot(0);
            // The copied stack must match on item, m_41773_ value, hover name and whole
            // CompoundTag.
            assertEquals(List.of(crystal.getItem(), 2, "[My Base]", crystal.m_41783_()), List.of(slot.getItem(), slot.m_41773_(), slot.m_41611_().getString(), slot.m_41783_()));
            assertEquals(List.of(crystal.getItem(), "[Nether Key]"), List.of(copy.getDestItem(3).getItem(), copy.getDestItem(3).m_41611_().getString()));
        }
        // Destination 5 was never stored, so its coordinates read -1 and its dimension an empty
        // string.
        assertEquals(List.of(-1, -1, -1, ""), List.of(pipe.getx(5), pipe.gety(5), pipe.getz(5), pipe.getDim(5)));
    }

    @Test
    void rendererDrawsTheSelectedNameOverThePipe() {
        @SuppressWarnings("unchecked")
        BlockEntityRenderer<WarpPipeBlockEntity> renderer = ((BlockEntityRendererProvider<WarpPipeBlockEntity>) BlockEntityRenderers.PROVIDERS
                .get(ModBlockEntities.WARPPIPE_BLOCKENTITY.get())).create(new BlockEntityRendererProvider.Context(new BlockRenderDispatcher()));
        WarpPipeBlockEntity client = clientPipe(pos);
        // Copies the server pipe's m_5995_ data into the client pipe so the renderer has names to
        // draw.
        client.m_142466_(pipe.m_5995_());
        mc.f_91062_.drawn.clear();
        renderer.m_6922_(client, 0, new PoseStack(), null, 0, 0);
        // With no destination selected, nothing is drawn.
        assertEquals(List.of(), mc.f_91062_.drawn);
        client.setSelectedWheelPart(3);
        renderer.m_6922_(client, 0, new PoseStack(), null, 0, 0);
        // Selecting 3 draws that destination's name.
        assertEquals(List.of("Nether"), mc.f_91062_.drawn);
    }

    @Test
    void itemHandlerCapabilityLastsUntilInvalidated() {
        LazyOptional<?> handler = pipe.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        assertSame(pipe.itemHandler, handler.orElse(null));
        pipe.invalidateCaps();
        assertFalse(pipe.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).isPresent());
        // invalidateCaps empties the capability, and a block entity that is only constructed
        // offers none either.
        assertFalse(new WarpPipeBlockEntity(pos, pipe.m_58900_()).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).isPresent());
    }
}
