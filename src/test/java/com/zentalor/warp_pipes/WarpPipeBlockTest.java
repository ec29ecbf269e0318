/*
 * Checks the pipe block itself: its facing on placement and under rotation or mirroring, its shape
 * boxes, what using it does on each side, and the crystal it drops when removed. Placement goes
 * through the server player's placeBlock. Use is tried first by the client player and then by the
 * server player, and only the server use opens the menu and the client screen.
 */
package com.zentalor.warp_pipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zentalor.warp_pipes.client.screen.TeleporterScreen;
import com.zentalor.warp_pipes.server.block.ModBlocks;
import com.zentalor.warp_pipes.server.block.WarpPipeBlock;
import com.zentalor.warp_pipes.server.blockentity.WarpPipeBlockEntity;
import com.zentalor.warp_pipes.server.blockentity.menu.TeleporterMenu;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class WarpPipeBlockTest extends WarpPipesTest {
    private final BlockPos pos = new BlockPos(4, 64, 4);

    @Test
    void placedPipeFacesThePlacerAndTurns() {
        // The pipe faces away from the placer: EAST gives WEST below, and the player's starting
        // facing gives SOUTH.
        BlockState north = player.placeBlock(ModBlocks.WARP_PIPE_RED.get(), pos);
        assertEquals(Direction.SOUTH, north.m_61143_(WarpPipeBlock.FACING));
        player.facing = Direction.EAST;
        BlockState east = player.placeBlock(ModBlocks.WARP_PIPE_RED.get(), pos.m_7494_());
        assertEquals(Direction.WEST, east.m_61143_(WarpPipeBlock.FACING));

        // WEST turned clockwise by 90 degrees gives NORTH; FRONT_BACK mirrors it to EAST, while
        // LEFT_RIGHT leaves WEST.
        assertEquals(Direction.NORTH, east.m_60717_(Rotation.CLOCKWISE_90).m_61143_(WarpPipeBlock.FACING));
        assertEquals(Direction.EAST, east.m_60734_().m_6943_(east, Mirror.FRONT_BACK).m_61143_(WarpPipeBlock.FACING));
        assertEquals(Direction.WEST, east.m_60734_().m_6943_(east, Mirror.LEFT_RIGHT).m_61143_(WarpPipeBlock.FACING));
        // Three boxes in sixteenths of a block: a body 2 to 14 across and 0 to 14 high, a
        // full-width rim from 12 to 16, and a top from 14 to 16.1 that pokes just past the block.
        assertEquals(List.of(new AABB(2 / 16.0, 0, 2 / 16.0, 14 / 16.0, 14 / 16.0, 14 / 16.0), new AABB(0, 12 / 16.0, 0, 1, 1, 1),
                new AABB(2 / 16.0, 14 / 16.0, 2 / 16.0, 14 / 16.0, 16.1 / 16, 14 / 16.0)), east.m_60734_().m_5940_(east, overworld, pos, null).boxes());
    }

    @Test
    void usingThePipeOpensTheTeleporterOnBothSides() {
        WarpPipeBlockEntity pipe = placePipe(pos);
        store(pipe, 0, "Home", new BlockPos(100, 70, -100), "minecraft:overworld");
        store(pipe, 5, "Mine", new BlockPos(-20, 70, 20), "minecraft:overworld");
        // The client's own use answers SUCCESS but opens nothing and syncs nothing, so destination
        // 0 still reads false there.
        assertEquals(InteractionResult.SUCCESS, mc.f_91074_.useBlock(pos));
        assertNull(mc.f_91074_.f_36096_);
        assertNull(mc.screen);
        assertEquals(false, clientPipe(pos).doesDestExists(0));

        // The server use answers CONSUME and opens the menu.
        assertEquals(InteractionResult.CONSUME, player.useBlock(pos));

        TeleporterMenu menu = assertInstanceOf(TeleporterMenu.class, player.f_36096_);
        assertSame(pipe, menu.blockEntity);
        // 37 slots: the pipe's one crystal slot plus the player's 36 inventory slots.
        assertEquals(37, menu.f_38839_.size());
        ItemStack crystal = linkedCrystal(null, pos);
        // Menu slot 0 writes into the pipe's item handler, and menu slot 1 maps to player
        // inventory index 9, the first slot after the hotbar.
        menu.f_38839_.get(0).set(crystal);
        assertSame(crystal, pipe.itemHandler.getStackInSlot(0));
        menu.f_38839_.get(1).set(crystal);
        assertSame(crystal, player.inventory.getItem(9));

        WarpPipeBlockEntity client = clientPipe(pos);
        // Opening the menu also syncs the stored destinations to the client pipe.
        assertEquals(List.of("Home", "Mine", true, true, 100, -20, 70, 20), List.of(client.dest0name, client.dest5name,
                client.doesDestExists(0), client.doesDestExists(5), client.getx(0), client.getx(5), client.gety(5), client.getz(5)));
        TeleporterScreen screen = assertInstanceOf(TeleporterScreen.class, mc.screen);
        assertSame(mc.f_91074_.f_36096_, screen.getMenu());
        assertSame(client, screen.getMenu().getBlockEntity());
        // Key repeats go to the GUI only while the screen is open; closing it turns them off
        // again.
        assertTrue(mc.f_91068_.sendRepeatsToGui);
        mc.setScreen(null);
        assertFalse(mc.f_91068_.sendRepeatsToGui);
    }

    @Test
    void breakingThePipeDropsItsCrystal() {
        WarpPipeBlockEntity pipe = placePipe(pos);
        ItemStack crystal = linkedCrystal("Base", pos);
        pipe.itemHandler.setStackInSlot(0, crystal);
        overworld.removeBlock(pos);

        // The crystal drops as an item entity holding the very same stack at the block centre,
        // (4.5, 64.5, 4.5), and the block entity is gone on both sides.
        ItemEntity drop = (ItemEntity) overworld.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
        assertSame(crystal, drop.item);
        assertEquals(List.of(4.5, 64.5, 4.5), List.of(drop.x, drop.y, drop.z));
        assertNull(overworld.m_7702_(pos));
        assertNull(clientPipe(pos));
    }
}
