/*
 * Drives the teleporter GUI through its mouse and key handlers and checks what reaches the server
 * pipe, its client copy and the client player's chat. open places a pipe and has the server player
 * use it so that a TeleporterScreen is shown, then optionally puts a crystal in menu slot 0. x and
 * y turn a POINTS entry into screen coordinates by centring the 176 by 166 GUI, so each click
 * lands in one wheel sector or in the wheel's middle.
 */
package com.zentalor.warp_pipes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zentalor.warp_pipes.client.screen.TeleporterScreen;
import com.zentalor.warp_pipes.server.blockentity.WarpPipeBlockEntity;
import com.zentalor.warp_pipes.server.item.ModItems;
import com.zentalor.warp_pipes.server.network.ModMessages;
import com.zentalor.warp_pipes.server.network.packets.PacketDamageCrystal2S;
import com.zentalor.warp_pipes.server.network.packets.PacketRemoveDestination2S;
import com.zentalor.warp_pipes.server.network.packets.PacketSyncItemStack2S;
import com.zentalor.warp_pipes.server.network.packets.PacketSyncSelected2S;
import com.zentalor.warp_pipes.server.network.packets.PacketSyncTeleporter2S;

import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class TeleporterScreenTest extends WarpPipesTest {
    /** One point inside each wheel sector 0..7, then the wheel's middle, relative to the GUI's corner. */
    private static final int[][] POINTS = {{99, 16}, {117, 38}, {115, 56}, {99, 71}, {77, 71}, {58, 50}, {58, 38}, {79, 15}, {88, 42}};
    /**
     * Clicking this point must do nothing; eachSectorOfTheWheelAnswersItsOwnClick relies on that
     * to count exactly eight messages.
     */
    private static final int OUTSIDE = 8;
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final BlockPos target = new BlockPos(10, 64, -3);
    private WarpPipeBlockEntity pipe;
    private TeleporterScreen screen;

    private void open(ItemStack crystal) {
        pipe = placePipe(pos);
        player.useBlock(pos);
        // With null, slot 0 stays empty, which saveErrorsSendNothing uses for its no-crystal case.
        if (crystal != null) player.putInMenuSlot(0, crystal);
        screen = (TeleporterScreen) mc.screen;
    }

    /**
     * For example, f_96543_ = 427 gives (427 - 176) / 2 = 125, so sector 0 is clicked at x = 224;
     * integer division drops any odd half pixel.
     */
    private int x(int sector) { return (screen.f_96543_ - 176) / 2 + POINTS[sector][0]; }

    /**
     * Same centring for the 166-high GUI: f_96544_ = 240 gives 37, plus 16, so sector 0 is clicked
     * at y = 53.
     */
    private int y(int sector) { return (screen.f_96544_ - 166) / 2 + POINTS[sector][1]; }

    /**
     * Button 0 is the left mouse button and 1 the right, matching the tooltip's left and right
     * click hints.
     */
    private void click(int sector, int button) { screen.m_6375_(x(sector), y(sector), button); }

    private List<String> chat() { return mc.f_91074_.messages; }

    @Test
    void leftClickSavesTheCrystalPosition() {
        ItemStack named = linkedCrystal("My Base", target);
        open(named);
        click(0, 0);
        // The custom name My Base is saved with its space removed, as MyBase.
        assertEquals(List.of(10, 64, -3, "minecraft:overworld", "MyBase", true), List.of(pipe.getx(0), pipe.gety(0), pipe.getz(0), pipe.getDim(0), pipe.dest0name, pipe.dest0exists));
        // One save raises m_41773_ by 1, and the client pipe's slot 0 shows the same value.
        assertEquals(1, named.m_41773_());
        assertEquals(1, clientPipe(pos).getItemFromSlot(0).m_41773_());

        player.putInMenuSlot(0, linkedCrystal(null, new BlockPos(7, 80, 7)));
        click(5, 0);
        // A crystal with no custom name is saved under Unknown.
        assertEquals(List.of(7, 80, 7, "Unknown", true), List.of(pipe.getx(5), pipe.gety(5), pipe.getz(5), pipe.dest5name, pipe.dest5exists));
        // Still 1 after the second save, because the new crystal replaced the first in slot 0 and
        // was used once.
        assertEquals(1, pipe.getItemFromSlot(0).m_41773_());
        assertEquals(List.of("Saved MyBase position in slot 0", "Saved Unknown position in slot 5"), chat());
    }

    @Test
    void saveErrorsSendNothing() {
        open(null);
        click(0, 0);
        player.putInMenuSlot(0, new ItemStack(ModItems.TELEPORTCRYSTAL.get()));
        click(0, 0);
        ItemStack used = linkedCrystal("Old", target);
        // 16 equals the crystal's maxDamage checked in LoadTest, and at that value saving is
        // refused.
        used.m_41721_(16);
        player.putInMenuSlot(0, used);
        click(0, 0);
        click(OUTSIDE, 0);
        // Each failure only adds a red chat line, in the order tried, while the click on the
        // middle adds nothing; slot 0 gets no destination and the used crystal keeps 16.
        assertEquals(List.of("\u00a7cNo crystal found!", "\u00a7cThe crystal does not have saved coordinates!", "\u00a7cThe crystal is completly damaged!"), chat());
        assertEquals(List.of(false, 16), List.of(pipe.doesDestExists(0), pipe.getItemFromSlot(0).m_41773_()));
    }

    @Test
    void rightClickSelectsASavedDestination() {
        open(linkedCrystal("My Base", target));
        click(0, 0);
        // Right button on a sector that holds a destination makes it the selected one.
        click(0, 1);
        assertEquals(0, pipe.selectedWheelPart);
        assertEquals("Selected destination: MyBase", chat().get(1));
    }

    @Test
    void rightClickOnAnEmptySectorSelectsNothing() {
        open(linkedCrystal(null, target));
        // Sector 3 was never saved, so the selection stays -1, which stands for nothing selected.
        click(3, 1);
        assertEquals(-1, pipe.selectedWheelPart);
        assertEquals(List.of("\u00a7cThat slot does not have a destination!"), chat());
    }

    @Test
    void deleteOrBackspaceRemovesTheDestinationUnderTheMouse() {
        open(linkedCrystal("My Base", target));
        click(0, 0);
        click(5, 0);
        click(5, 1);
        for (int[] removal : new int[][] {{0, GLFW.GLFW_KEY_DELETE}, {5, GLFW.GLFW_KEY_BACKSPACE}}) {
            // The key handler reads the mouse from f_91067_ in window pixels, so GUI coordinates
            // are multiplied by guiScale: x 224 becomes 448 at scale 2.
            mc.f_91067_.xpos = x(removal[0]) * mc.window.guiScale;
            mc.f_91067_.ypos = y(removal[0]) * mc.window.guiScale;
            screen.m_7933_(removal[1], 0, 0);
            assertEquals(List.of("", "", false), List.of(pipe.getDestName(removal[0]), pipe.getDim(removal[0]), pipe.doesDestExists(removal[0])));
        }
        assertEquals(List.of(0, 0, 0, 0, 0, 0), List.of(pipe.dest0Posx, pipe.dest0Posy, pipe.dest0Posz, pipe.dest5Posx, pipe.dest5Posy, pipe.dest5Posz));
        // Sector 5 was the selected one, so removing it resets the selection to -1.
        assertEquals(-1, pipe.selectedWheelPart);
        // Entries 0 to 2 are the two saves and the selection, and the two removal messages follow
        // them.
        assertEquals(List.of("Destination removed correctly!", "Destination removed correctly!"), chat().subList(3, 5));
    }

    @Test
    void serverHandlersUpdateTheClientPipeWithoutTheClientMenu() {
        open(linkedCrystal(null, target));
        // With the client menu cleared, the checks below pass only if the updates reach the client
        // pipe by its position.
        mc.f_91074_.f_36096_ = null;
        ItemStack shown = linkedCrystal("Far", target);
        ModMessages.sendToServer(new PacketSyncTeleporter2S(2, 1, 2, 3, 2, true, "minecraft:the_nether", "Far", pos));
        ModMessages.sendToServer(new PacketSyncSelected2S(2, pos));
        ModMessages.sendToServer(new PacketDamageCrystal2S(pipe.getItemFromSlot(0), 1, pos));
        ModMessages.sendToServer(new PacketSyncItemStack2S(2, shown, pos));
        WarpPipeBlockEntity client = clientPipe(pos);
        assertEquals(List.of(1, 2, 3, "minecraft:the_nether", "Far", 2, 1, "[Far]"), List.of(client.getx(2), client.gety(2), client.getz(2),
                client.getDim(2), client.getDestName(2), client.selectedWheelPart, client.getItemFromSlot(0).m_41773_(), client.getDestItem(2).m_41611_().getString()));
        ModMessages.sendToServer(new PacketRemoveDestination2S(2, pos));
        // Removing destination 2, which PacketSyncSelected2S had just selected, also clears the
        // selection on the client.
        assertEquals(List.of(false, -1), List.of(client.doesDestExists(2), client.selectedWheelPart));
    }

    @Test
    void screenShowsTheSelectedNameAndTooltips() {
        open(linkedCrystal("My Base", target));
        click(0, 0);
        click(0, 1);
        // Clears what the font recorded so that only text from this render is checked.
        mc.f_91062_.drawn.clear();
        screen.m_6305_(new PoseStack(), x(0), y(0), 0);
        assertEquals(List.of("MyBase"), mc.f_91062_.drawn);
        List<String> tooltip = screen.tooltip.stream().map(Component::getString).toList();
        assertEquals(List.of("MyBase", "\u00a79Left click: \u00a7rsave crystal's pos in this space(consumes 1 crystal)",
                "\u00a79Right click: \u00a7rset this destination as current", "\u00a79Del: \u00a7rremove this destination"), tooltip);
        screen.m_6305_(new PoseStack(), x(3), y(3), 0);
        // Over an empty sector the name line and the Del line are gone, leaving the two click
        // hints.
        assertEquals(tooltip.subList(1, 3), screen.tooltip.stream().map(Component::getString).toList());
    }

    @Test
    void eachSectorOfTheWheelAnswersItsOwnClick() {
        open(linkedCrystal(null, target));
        // Clicks all eight sectors and then the middle: eight saves with one crystal leave its
        // m_41773_ at 8.
        IntStream.rangeClosed(0, OUTSIDE).forEach(sector -> click(sector, 0));
        assertEquals(IntStream.range(0, 8).mapToObj(n -> "Saved Unknown position in slot " + n).toList(), chat());
        assertEquals(8, pipe.getItemFromSlot(0).m_41773_());
    }
}
