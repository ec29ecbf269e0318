/*
 * Checks how the teleport crystal links to a block and how it describes itself. Linking tests set
 * crouching or shift on a player, call useItemOn, and then read the CompoundTag from m_41783_
 * together with the chat messages and sounds that player recorded. Tooltip tests call the item's
 * m_7373_ with Screen.shiftDown forced to a value. Because shiftDown is a static flag seen by
 * every test, releaseShift clears it after each one.
 */
package com.zentalor.warp_pipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.zentalor.warp_pipes.server.item.ModItems;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TeleportCrystalTest extends WarpPipesTest {

    @AfterEach
    void releaseShift() {
        Screen.shiftDown = false;
    }

    /**
     * Returns the tooltip as plain strings for the given shift state; the flag stays set until
     * releaseShift, so each call must pass the state it wants.
     */
    private List<String> tooltip(ItemStack crystal, boolean shiftDown) {
        Screen.shiftDown = shiftDown;
        List<Component> lines = new ArrayList<>();
        crystal.getItem().m_7373_(crystal, mc.f_91073_, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void sneakingPlayerLinksTheCrystalInEitherDimension() {
        ItemStack crystal = new ItemStack(ModItems.TELEPORTCRYSTAL.get());
        player.inventory.m_6836_(0, crystal);
        player.crouching = true;
        // The link stores the clicked block's coordinates, 10, 64, -3, and the use answers
        // SUCCESS.
        assertEquals(InteractionResult.SUCCESS, player.useItemOn(new BlockPos(10, 64, -3)));
        CompoundTag tag = crystal.m_41783_();
        assertEquals("hasInfo", tag.m_128461_("hasInfo"));
        assertEquals(List.of(10, 64, -3), List.of(tag.m_128451_("x"), tag.m_128451_("y"), tag.m_128451_("z")));
        assertEquals("minecraft:overworld", tag.m_128461_("dim"));
        // dim keeps the full id, while dimName keeps only the path after the colon:
        // minecraft:overworld gives overworld.
        assertEquals("overworld", tag.m_128461_("dimName"));
        assertEquals(List.of("\u00a7aThis crystal is linked at: 10, 64, -3"), player.messages);
        assertEquals(List.of(SoundEvents.f_11852_), player.sounds);

        // The same tag object is read again after this second link, so relinking overwrites the
        // fields in place and now names the_nether.
        player.m_8999_(server.m_129880_(Level.NETHER), 0, 40, 0, 0, 0);
        assertEquals(InteractionResult.SUCCESS, player.useItemOn(new BlockPos(1, 40, 2)));
        assertEquals("minecraft:the_nether", tag.m_128461_("dim"));
        assertEquals("the_nether", tag.m_128461_("dimName"));
        assertEquals("\u00a7aThis crystal is linked at: 1, 40, 2", player.messages.get(1));
    }

    @Test
    void crystalInTheOffHandIsTheOneLinked() {
        ItemStack crystal = new ItemStack(ModItems.TELEPORTCRYSTAL.get());
        player.offHand = crystal;
        player.crouching = true;
        // Slot 0 stays empty, so the off-hand crystal is the one that gets the tag and slot 0's
        // m_41783_ stays null.
        assertEquals(InteractionResult.SUCCESS, player.useItemOn(new BlockPos(5, 70, 5)));
        assertEquals(List.of(5, "hasInfo"), List.of(crystal.m_41783_().m_128451_("x"), crystal.m_41783_().m_128461_("hasInfo")));
        assertNull(player.inventory.getItem(0).m_41783_());
    }

    @Test
    void clientSideLinkSendsNoMessage() {
        ItemStack crystal = new ItemStack(ModItems.TELEPORTCRYSTAL.get());
        mc.f_91074_.inventory.m_6836_(0, crystal);
        // The client player sets shiftKeyDown rather than crouching; the tag is still written on
        // this side, but no chat line is sent.
        mc.f_91074_.shiftKeyDown = true;
        assertEquals(InteractionResult.SUCCESS, mc.f_91074_.useItemOn(new BlockPos(3, 64, 3)));
        assertEquals(3, crystal.m_41783_().m_128451_("x"));
        assertEquals(List.of(), mc.f_91074_.messages);
    }

    @Test
    void standingPlayerDoesNotLink() {
        ItemStack crystal = new ItemStack(ModItems.TELEPORTCRYSTAL.get());
        player.inventory.m_6836_(0, crystal);
        // Without crouching the use passes through: PASS, no tag, no message and no sound.
        assertEquals(InteractionResult.PASS, player.useItemOn(new BlockPos(10, 64, -3)));
        assertNull(crystal.m_41783_());
        assertEquals(List.of(), player.messages);
        assertEquals(List.of(), player.sounds);
    }

    @Test
    void tooltipShowsTheLinkWithShiftDown() {
        ItemStack crystal = linkedCrystal(null, new BlockPos(10, 64, -3));
        assertEquals(List.of("\u00a7aLinked: ", "\u00a7eDimension: overworld", "\u00a7dPosition: 10, 64, -3"), tooltip(crystal, true));
    }

    @Test
    void tooltipAsksForShiftOrALink() {
        ItemStack crystal = new ItemStack(ModItems.TELEPORTCRYSTAL.get());
        List<String> unlinked = List.of("\u00a7cUnlinked", "\u00a79Sneak + Right click a block to link.");
        assertEquals(unlinked, tooltip(crystal, true));
        // An empty CompoundTag gives the same unlinked lines as no tag at all.
        crystal.m_41751_(new CompoundTag());
        assertEquals(unlinked, tooltip(crystal, true));
        // Without shift, a linked crystal shows only the hint line.
        assertEquals(List.of("Hold \u00a7eSHIFT\u00a7r for more information"), tooltip(linkedCrystal(null, new BlockPos(0, 64, 0)), false));
    }
}
