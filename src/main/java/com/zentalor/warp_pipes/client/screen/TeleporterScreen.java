/*
 * Drives a teleporter's wheel menu on the client: the pointer position is mapped to one of eight
 * wheel segments, numbered 0 to 7, and clicks or keys on a segment become packets to the server.
 * getSelected is the single hit test, and it is shared by the input handlers, the tooltip code and
 * the highlight drawing. Every caller recomputes the panel corner as (f_96543_ - WIDTH) / 2 and
 * (f_96544_ - HEIGHT) / 2, so all of them agree on one origin. Each action helper first checks
 * destination state on the menu's block entity locally, then sends a packet carrying the block's
 * position (m_58899_), then posts a chat line to the player. Drawing runs in layers: backdrop,
 * background texture and segment highlight, panel labels and hovered-segment tooltip.
 */
package com.zentalor.warp_pipes.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.zentalor.warp_pipes.client.screen.renderer.ItemStackRenderer;
import com.zentalor.warp_pipes.server.blockentity.menu.TeleporterMenu;
import com.zentalor.warp_pipes.server.item.ModItems;
import com.zentalor.warp_pipes.server.network.ModMessages;
import com.zentalor.warp_pipes.server.network.packets.PacketDamageCrystal2S;
import com.zentalor.warp_pipes.server.network.packets.PacketRemoveDestination2S;
import com.zentalor.warp_pipes.server.network.packets.PacketSyncItemStack2S;
import com.zentalor.warp_pipes.server.network.packets.PacketSyncSelected2S;
import com.zentalor.warp_pipes.server.network.packets.PacketSyncTeleporter2S;
import com.zentalor.warp_pipes.utils.ZentalorPlayerUtils;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.lwjgl.glfw.GLFW;

/**
 * Every read of destination data goes through f_97732_.getBlockEntity(), so the screen keeps no
 * copy of its own and always shows the block entity's current fields.
 */
public class TeleporterScreen extends AbstractContainerScreen<TeleporterMenu> {

	/**
	 * Unicode arrow glyphs U+2191, U+2193, U+2190 and U+2192, exposed as public constants.
	 */
	public static final String UP_ARROW = "\u2191";
	public static final String DOWN_ARROW = "\u2193";
	public static final String LEFT_ARROW = "\u2190";
	public static final String RIGHT_ARROW = "\u2192";
	
	/**
	 * Both textures use the "warppipes" namespace. HIGHLIGHT is a sheet of segment overlays that
	 * drawSelectedArea samples by fixed u/v offsets.
	 */
	public static final ResourceLocation BACKGROUND = new ResourceLocation("warppipes","textures/gui/teleporter_gui.png");
	public static final ResourceLocation HIGHLIGHT = new ResourceLocation("warppipes","textures/gui/wheel_highlight.png");
	private final Player player;

	/**
	 * Overwritten with the latest pointer position at the end of every m_6305_ call.
	 */
	private float xMouse;
	private float yMouse;
	/**
	 * Set once in the constructor; the handlers below compute their own origin instead of reading
	 * these.
	 */
	private int guiLeft;
	private int guiTop;
	/**
	 * Field initializers run after super(...) returns and before the constructor body, so these
	 * capture f_97726_ and f_97727_ as the superclass constructor left them; later changes to
	 * those fields are not seen here.
	 */
	private final int WIDTH = this.f_97726_;
	private final int HEIGHT = this.f_97727_;
	private LivingEntity entity;
	
	/**
	 * Centers the panel by integer division, e.g. f_96543_ = 400 and WIDTH = 176 give guiLeft =
	 * (400 - 176) / 2 = 112. f_97731_ is set to -1000 before that.
	 */
	public TeleporterScreen(TeleporterMenu menu, Inventory inv, Component component) {
		super(menu, inv, component);
		this.player = inv.f_35978_;
		this.f_97731_ = -1000;
		this.guiLeft = (this.f_96543_ - this.WIDTH) / 2;
		this.guiTop = (this.f_96544_ - this.HEIGHT) / 2;
	}
	
	/**
	 * Copies the item in block-entity slot 1 to the given destination. A missing destination gets
	 * a red chat warning; a null item, or one where m_41619_ is true, is silently skipped.
	 */
	private void saveItem(int slot) {
		ItemStack item = this.f_97732_.getBlockEntity().getItemFromSlot(1);
		if (this.f_97732_.getBlockEntity().doesDestExists(slot)) {
			if (item != null && !item.m_41619_()) {
				ModMessages.sendToServer(new PacketSyncItemStack2S(slot, item, this.f_97732_.getBlockEntity().m_58899_()));
				this.player.m_6352_(new TextComponent("Saved item "
						+ ZentalorPlayerUtils.getItemDisplayName(item) + " in slot " + slot), this.player.m_142081_());
			}
		} else {
			this.player.m_6352_(new TextComponent(ChatFormatting.RED + "That slot does not have a destination!"), this.player.m_142081_());
		}
	}
	
	/**
	 * Stores the position held by the crystal in block-entity slot 0 into the given destination,
	 * and costs one point of crystal durability.
	 */
	private void savePos(int slot) {
		ItemStack item = this.f_97732_.getBlockEntity().getItemFromSlot(0);
		CompoundTag tag = item.m_41783_();
		
		// Checks run in a fixed order, and the first failure decides the message: wrong item, then
		// no tag or no "hasInfo" key, then m_41773_ equal to m_41776_.
		if (item.m_150930_(ModItems.TELEPORTCRYSTAL.get())) {
			if (tag != null && tag.m_128441_("hasInfo")) {
				if (item.m_41773_() == item.m_41776_()) {
					this.player.m_6352_(new TextComponent(ChatFormatting.RED + "The crystal is completly damaged!"), this.player.m_142081_());
				} else {
					// Without a custom name (m_41788_ false) the name is "Unknown". Otherwise
					// spaces are stripped, so "Home Base" becomes "HomeBase".
					String name = !item.m_41788_() ? "Unknown" : ZentalorPlayerUtils.getItemDisplayName(item).replace(" ", "");					
					// x, y and z are read as ints and "dim" as a string from the crystal's tag.
					// The slot goes into the packet twice, and true is passed alongside.
					ModMessages.sendToServer(new PacketSyncTeleporter2S(slot, tag.m_128451_("x"), tag.m_128451_("y"),
							tag.m_128451_("z"), slot, true, tag.m_128461_("dim"), name, this.f_97732_.getBlockEntity().m_58899_()));
					// The damage packet follows the sync packet, so the position is sent before
					// durability is taken. Both carry this block's position.
					ModMessages.sendToServer(new PacketDamageCrystal2S(item, 1, this.f_97732_.getBlockEntity().m_58899_()));
					this.player.m_6352_(new TextComponent("Saved " + name + " position"
							+ " in slot " + slot), this.player.m_142081_());
				}
			} else {
				this.player.m_6352_(new TextComponent(ChatFormatting.RED + "The crystal does not have saved coordinates!"), this.player.m_142081_());
			}			
		} else {
			this.player.m_6352_(new TextComponent(ChatFormatting.RED + "No crystal found!"), this.player.m_142081_());			
		}

	}
	
	/**
	 * Makes an existing destination the current one through the server. An empty slot only
	 * produces a red chat warning.
	 */
	private void saveSelected(int slot) {
		if (this.f_97732_.getBlockEntity().doesDestExists(slot)) {
			ModMessages.sendToServer(new PacketSyncSelected2S(slot, this.f_97732_.getBlockEntity().m_58899_()));
			this.player.m_6352_(new TextComponent("Selected destination: "
					+ this.f_97732_.getBlockEntity().getDestName(slot)), this.player.m_142081_());
		} else {
			this.player.m_6352_(new TextComponent(ChatFormatting.RED + "That slot does not have a destination!"), this.player.m_142081_());			
		}
	}
	
	/**
	 * Deletes only an existing destination. On an empty slot it sends nothing and prints nothing.
	 */
	private void deleteDestination(int slot) {
		if (this.f_97732_.getBlockEntity().doesDestExists(slot)) {
			ModMessages.sendToServer(new PacketRemoveDestination2S(slot, this.f_97732_.getBlockEntity().m_58899_()));
			this.player.m_6352_(new TextComponent("Destination removed correctly!"), this.player.m_142081_());
		}
	}
	
	/**
	 * Backspace or Delete removes the segment under the pointer.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == GLFW.GLFW_KEY_BACKSPACE || key == GLFW.GLFW_KEY_DELETE) {
			// Key events carry no pointer position, so it is read from ZentalorScreenUtils and
			// hit-tested against the same origin the other handlers use.
			int cx = (this.f_96543_ - this.WIDTH) / 2;
			int cy = (this.f_96544_ - this.HEIGHT) / 2;
			int slot = getSelected(ZentalorScreenUtils.getMouseX(), ZentalorScreenUtils.getMouseY(), cx, cy);
			if (slot != -1) {
				deleteDestination(slot);
			}
		}
		// Every key, including the two handled above, is still passed to super.
		return super.m_7933_(key, scanCode, modifiers);
	}
	
	/**
	 * Left click stores the crystal's position in the segment under the pointer; right click
	 * selects that segment. Other buttons do nothing here.
	 */
	@Override
	public boolean m_6375_(double mousex, double mousey, int button) {
		int cx = (this.f_96543_ - this.WIDTH) / 2;
		int cy = (this.f_96544_ - this.HEIGHT) / 2;
		int slot = getSelected(mousex, mousey, cx, cy);
				
		if (slot != -1) {
			if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
				savePos(slot);
				// The sound plays whether or not savePos got past its checks.
				player.m_5496_(SoundEvents.f_12490_, 1, 1);
			} else if (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
				saveSelected(slot);
				player.m_5496_(SoundEvents.f_12490_, 1, 1);
			}
		}
		
		// Super is called for every click, including clicks that hit a segment.
		return super.m_6375_(mousex, mousey, button);
	}
	
	@Override
	protected void m_7027_(PoseStack stack, int mouseX, int mouseY) {
		super.m_7027_(stack, mouseX, mouseY);
		int cx = (this.f_96543_ - this.WIDTH) / 2;
		int cy = (this.f_96544_ - this.HEIGHT) / 2;
		int slot = getSelected(mouseX, mouseY, cx, cy);
		String name = "";
		// selectedWheelPart values 0 through 7 map to the destination of the same index; any other
		// value leaves name as "", which draws nothing visible.
		if (this.f_97732_.getBlockEntity().selectedWheelPart == 0) {
			name = this.f_97732_.getBlockEntity().getDestName(0);
		} else if (this.f_97732_.getBlockEntity().selectedWheelPart == 1) {
			name = this.f_97732_.getBlockEntity().getDestName(1);
		} else if (this.f_97732_.getBlockEntity().selectedWheelPart == 2) {
			name = this.f_97732_.getBlockEntity().getDestName(2);
		} else if (this.f_97732_.getBlockEntity().selectedWheelPart == 3) {
			name = this.f_97732_.getBlockEntity().getDestName(3);
		} else if (this.f_97732_.getBlockEntity().selectedWheelPart == 4) {
			name = this.f_97732_.getBlockEntity().getDestName(4);
		} else if (this.f_97732_.getBlockEntity().selectedWheelPart == 5) {
			name = this.f_97732_.getBlockEntity().getDestName(5);
		} else if (this.f_97732_.getBlockEntity().selectedWheelPart == 6) {
			name = this.f_97732_.getBlockEntity().getDestName(6);
		} else if (this.f_97732_.getBlockEntity().selectedWheelPart == 7) {
			name = this.f_97732_.getBlockEntity().getDestName(7);
		}

		int length = name.length();
		int pos = 0;
		
		// Picks a left x from the name length so names sit roughly centered. Up to 3 chars gives
		// 76, 4 to 6 gives 72, 7 or more gives 69; "Home" (4) therefore starts at 72. The last
		// test covers every remaining length, so pos never stays 0.
		if (length <= 3) {
			pos = 76;
		} else if (length <= 6) {
			pos = 72;
		} else if (length >= 7) {
			pos = 69;
		}
		
		m_93236_(stack, this.f_96547_, name, pos, 40, 16777215);
		
		// The name above is drawn before this return, so it shows even when no segment is hovered.
		if (slot == -1 || slot < 0 || slot > 7) return;
		
		// Subtracting cx and cy turns the absolute pointer position into coordinates relative to
		// the panel corner. A segment with a destination gets four lines, its name first.
		if (slot == 0 && this.f_97732_.getBlockEntity().dest0exists) {
			this.m_169388_(stack, List.of(new TextComponent(this.f_97732_.getBlockEntity().dest0name),
					new TextComponent(ChatFormatting.BLUE + "Left click: " + ChatFormatting.RESET + "save crystal's pos in this space(consumes 1 crystal)"),
					new TextComponent(ChatFormatting.BLUE + "Right click: " + ChatFormatting.RESET + "set this destination as current"),
					new TextComponent(ChatFormatting.BLUE + "Del: "  + ChatFormatting.RESET + "remove this destination")), Optional.empty(), mouseX - cx, mouseY - cy);
		} else if (slot == 1 && this.f_97732_.getBlockEntity().dest1exists) {
			this.m_169388_(stack, List.of(new TextComponent(this.f_97732_.getBlockEntity().dest1name),
					new TextComponent(ChatFormatting.BLUE + "Left click: " + ChatFormatting.RESET + "save crystal's pos in this space(consumes 1 crystal)"),
					new TextComponent(ChatFormatting.BLUE + "Right click: " + ChatFormatting.RESET + "set this destination as current"),
					new TextComponent(ChatFormatting.BLUE + "Del: " + ChatFormatting.RESET + "remove this destination")), Optional.empty(), mouseX - cx, mouseY - cy);
		} else if (slot == 2 && this.f_97732_.getBlockEntity().dest2exists) {
			this.m_169388_(stack, List.of(new TextComponent(this.f_97732_.getBlockEntity().dest2name),
					new TextComponent(ChatFormatting.BLUE + "Left click: " + ChatFormatting.RESET + "save crystal's pos in this space(consumes 1 crystal)"),
					new TextComponent(ChatFormatting.BLUE + "Right click: " + ChatFormatting.RESET + "set this destination as current"),
					new TextComponent(ChatFormatting.BLUE + "Del: " + ChatFormatting.RESET + "remove this destination")), Optional.empty(), mouseX - cx, mouseY - cy);
		} else if (slot == 3 && this.f_97732_.getBlockEntity().dest3exists) {
			this.m_169388_(stack, List.of(new TextComponent(this.f_97732_.getBlockEntity().dest3name),
					new TextComponent(ChatFormatting.BLUE + "Left click: " + ChatFormatting.RESET + "save crystal's pos in this space(consumes 1 crystal)"),
					new TextComponent(ChatFormatting.BLUE + "Right click: " + ChatFormatting.RESET + "set this destination as current"),
					new TextComponent(ChatFormatting.BLUE + "Del: " + ChatFormatting.RESET + "remove this destination")), Optional.empty(), mouseX - cx, mouseY - cy);
		} else if (slot == 4 && this.f_97732_.getBlockEntity().dest4exists) {
			this.m_169388_(stack, List.of(new TextComponent(this.f_97732_.getBlockEntity().dest4name),
					new TextComponent(ChatFormatting.BLUE + "Left click: " + ChatFormatting.RESET + "save crystal's pos in this space(consumes 1 crystal)"),
					new TextComponent(ChatFormatting.BLUE + "Right click: " + ChatFormatting.RESET + "set this destination as current"),
					new TextComponent(ChatFormatting.BLUE + "Del: " + ChatFormatting.RESET + "remove this destination")), Optional.empty(), mouseX - cx, mouseY - cy);
		} else if (slot == 5 && this.f_97732_.getBlockEntity().dest5exists) {
			this.m_169388_(stack, List.of(new TextComponent(this.f_97732_.getBlockEntity().dest5name),
					new TextComponent(ChatFormatting.BLUE + "Left click: " + ChatFormatting.RESET + "save crystal's pos in this space(consumes 1 crystal)"),
					new TextComponent(ChatFormatting.BLUE + "Right click: " + ChatFormatting.RESET + "set this destination as current"),
					new TextComponent(ChatFormatting.BLUE + "Del: " + ChatFormatting.RESET + "remove this destination")), Optional.empty(), mouseX - cx, mouseY - cy);
		} else if (slot == 6 && this.f_97732_.getBlockEntity().dest6exists) {
			this.m_169388_(stack, List.of(new TextComponent(this.f_97732_.getBlockEntity().dest6name),
					new TextComponent(ChatFormatting.BLUE + "Left click: " + ChatFormatting.RESET + "save crystal's pos in this space(consumes 1 crystal)"),
					new TextComponent(ChatFormatting.BLUE + "Right click: " + ChatFormatting.RESET + "set this destination as current"),
					new TextComponent(ChatFormatting.BLUE + "Del: " + ChatFormatting.RESET + "remove this destination")), Optional.empty(), mouseX - cx, mouseY - cy);
		} else if (slot == 7 && this.f_97732_.getBlockEntity().dest7exists) {
			this.m_169388_(stack, List.of(new TextComponent(this.f_97732_.getBlockEntity().dest7name),
					new TextComponent(ChatFormatting.BLUE + "Left click: " + ChatFormatting.RESET + "save crystal's pos in this space(consumes 1 crystal)"),
					new TextComponent(ChatFormatting.BLUE + "Right click: " + ChatFormatting.RESET + "set this destination as current"),
					new TextComponent(ChatFormatting.BLUE + "Del: " + ChatFormatting.RESET + "remove this destination")), Optional.empty(), mouseX - cx, mouseY - cy);
		} else {
			// A segment without a destination gets only the two click hints. It has no name line
			// and no Del line, since deleteDestination would do nothing there.
			this.m_169388_(stack, List.of(new TextComponent(ChatFormatting.BLUE + "Left click: " + ChatFormatting.RESET + "save crystal's pos in this space(consumes 1 crystal)"),
					new TextComponent(ChatFormatting.BLUE + "Right click: " + ChatFormatting.RESET + "set this destination as current")),
					Optional.empty(), mouseX - cx, mouseY - cy);
		}
		

	}
	
	/**
	 * Maps an absolute pointer position to a segment index, or -1 if it misses all of them. Each
	 * segment is approximated by a union of small rectangles, given as (x offset, y offset, width,
	 * height) from the panel corner. Segments are tested 0 to 7 and the first match wins, so a
	 * point inside two segments' rectangles goes to the lower index.
	 */
	private int getSelected(double mouseX, double mouseY, int cx, int cy) {
		
		// Segment 0 is the top-right wedge, spanning roughly x 89–112 and y 6–25. With cx = 112
		// and cy = 40, its first rectangle starts at (201, 52) and is 20 wide and 9 tall.
		if (ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 89, cy + 12, 20, 9)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 89, cy + 6, 6, 6)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 95, cy + 7, 4, 5)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 99, cy + 8, 3, 4)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 109, cy + 13, 2, 7)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 111, cy + 15, 2, 3)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 91, cy + 21, 18, 1)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 97, cy + 22, 10, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 101, cy + 24, 4, 2)) return 0;

		// Segment 1 is the upper-right wedge, roughly x 106–124 and y 21–42. The indices continue
		// clockwise around the wheel.
		if (ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 110, cy + 34, 15, 9)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 109, cy + 24, 11, 10)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 112, cy + 21, 6, 3)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 120, cy + 29, 3, 5)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 106, cy + 27, 3, 5)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 120, cy + 27, 2, 2)) return 1;

		// Segment 2 is the lower-right wedge, roughly x 106–124 and y 45–68.
		if (ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 109, cy + 49, 12, 14)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 110, cy + 45, 15, 4)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 121, cy + 49, 3, 7)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 110, cy + 63, 10, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 112, cy + 65, 6, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 114, cy + 67, 3, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 106, cy + 56, 3, 5)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 107, cy + 54, 2, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 121, cy + 56, 2, 3)) return 2;

		// Segment 3 is the bottom-right wedge, roughly x 89–112 and y 61–79.
		if (ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 89, cy + 66, 20, 10)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 89, cy + 76, 16, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 89, cy + 78, 11, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 98, cy + 63, 8, 3)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 93, cy + 65, 5, 1)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 101, cy + 61, 3, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 109, cy + 68, 2, 6)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 111, cy + 70, 2, 3)) return 3;

		// Segment 4 is the bottom-left wedge, roughly x 60–86 and y 61–80.
		if (ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 67, cy + 66, 20, 10)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 75, cy + 76, 12, 4)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 64, cy + 69, 3, 5)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 60, cy + 73, 7, 3)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 70, cy + 76, 5, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 78, cy + 80, 9, 1)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 77, cy + 65, 5, 1)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 72, cy + 61, 2, 2)) return 4;

		// Segment 5 is the lower-left wedge, roughly x 51–69 and y 45–68.
		if (ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 51, cy + 45, 14, 10)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 53, cy + 55, 16, 5)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 55, cy + 60, 12, 4)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 57, cy + 64, 7, 3)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 59, cy + 67, 3, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 65, cy + 51, 2, 4)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 67, cy + 60, 2, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 69, cy + 57, 1, 3)) return 5;


		// Segment 6 is the upper-left wedge, roughly x 50–70 and y 18–42.
		if (ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 51, cy + 33, 14, 10)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 55, cy + 24, 12, 9)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 57, cy + 21, 7, 3)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 59, cy + 18, 2, 3)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 53, cy + 27, 2, 6)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 67, cy + 26, 2, 6)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 69, cy + 28, 2, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 65, cy + 33, 2, 4)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 50, cy + 36, 1, 7)) return 6;

		// Segment 7 is the top-left wedge, roughly x 62–86 and y 6–26. A point that misses all
		// eight unions falls through to -1.
		if (ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 71, cy + 9, 16, 12)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 67, cy + 12, 18, 10)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 80, cy + 6, 7, 3)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 70, cy + 22, 6, 3)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 64, cy + 14, 3, 5)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 62, cy + 15, 2, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 77, cy + 7, 3, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 72, cy + 25, 2, 2)
				|| ZentalorScreenUtils.isMouseAboveArea(mouseX, mouseY, cx + 76, cy + 22, 2, 2)) return 7;
		
		return -1;
	}
	
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Builds a LivingEntity of type EntityType.f_20557_ in the client level and keeps it in
		// the entity field.
		this.entity = (LivingEntity) EntityType.f_20557_.m_20615_(Minecraft.m_91087_().f_91073_);
		// The flag set to true here is set back to false in m_7861_, so the two calls form a pair.
		this.f_96541_.f_91068_.m_90926_(true);
	}

	@Override
	public void m_7861_() {
		super.m_7861_();
		this.f_96541_.f_91068_.m_90926_(false);
	}
	
	/**
	 * Draws the highlight overlay for the hovered segment on top of the background. x and y must
	 * be the panel corner, because getSelected measures its offsets from them.
	 */
	public void drawSelectedArea(PoseStack stack, int x, int y, int mousex, int mousey) {
		int slot = getSelected(mousex, mousey, x, y);
		
		if (slot < 0 || slot > 7) return;

		// Binds HIGHLIGHT to texture unit 0, replacing the background bound earlier in m_7286_.
		RenderSystem.m_157456_(0, HIGHLIGHT);
		
		// On the sheet, segments 0 to 3 sit in the top row (v = 0) and 4 to 7 in the row at v =
		// 32. The columns pair opposite segments: 3 and 4 both use u = 95, 2 and 5 use 63, 1 and 6
		// use 33, and 0 and 7 use 0.
		if (slot == 0) {
			this.m_93228_(stack, x + 87, y + 4, 0, 0, 31, 30);
		} else if (slot == 1) {
			this.m_93228_(stack, x + 101, y + 15, 33, 0, 28, 30);
		} else if (slot == 2) {
			this.m_93228_(stack, x + 99, y + 43, 63, 0, 30, 30);
		} else if (slot == 3) {
			this.m_93228_(stack, x + 86, y + 57, 95, 0, 32, 30);
		} else if (slot == 4) {
			this.m_93228_(stack, x + 58, y + 57, 95, 32, 32, 32);
		} else if (slot == 5) {
			this.m_93228_(stack, x + 47, y + 43, 63, 32, 30, 32);
		} else if (slot == 6) {
			this.m_93228_(stack, x + 47, y + 15, 33, 32, 28, 32);
		} else if (slot == 7) {
			this.m_93228_(stack, x + 58, y + 4, 0, 32, 31, 32);
		}
		
	}
	
	/**
	 * Draws a destination's item icon only when its exists flag is set and getDestItem returns
	 * non-null.
	 */
	private void drawItems(PoseStack stack, int x, int y) {
		if (this.f_97732_.getBlockEntity().dest0exists && this.f_97732_.getBlockEntity().getDestItem(0) != null) {

			// Segment 0's icon goes at (x + 91, y + 7), inside that segment's top rectangles.
			ItemStackRenderer.renderItem(stack, this.f_97732_.getBlockEntity().getDestItem(0), x + 91, y + 7);
		}
		if (this.f_97732_.getBlockEntity().dest1exists && this.f_97732_.getBlockEntity().getDestItem(1) != null) {
		}
		if (this.f_97732_.getBlockEntity().dest2exists && this.f_97732_.getBlockEntity().getDestItem(2) != null) {
		}
		if (this.f_97732_.getBlockEntity().dest3exists && this.f_97732_.getBlockEntity().getDestItem(3) != null) {
		}
		if (this.f_97732_.getBlockEntity().dest4exists && this.f_97732_.getBlockEntity().getDestItem(4) != null) {
		}
		if (this.f_97732_.getBlockEntity().dest5exists && this.f_97732_.getBlockEntity().getDestItem(5) != null) {
		}
		if (this.f_97732_.getBlockEntity().dest6exists && this.f_97732_.getBlockEntity().getDestItem(6) != null) {
		}
		if (this.f_97732_.getBlockEntity().dest7exists && this.f_97732_.getBlockEntity().getDestItem(7) != null) {

			// Segment 7's icon goes at (x + 69, y + 7), 22 pixels left of segment 0's icon.
			ItemStackRenderer.renderItem(stack, this.f_97732_.getBlockEntity().getDestItem(7), x + 69, y + 7);
		}
	}
	
	@Override
	protected void m_7286_(PoseStack stack, float partialTick, int mouseX, int mouseY) {
        // Selects the shader, sets the color to opaque white so texture colors pass through
        // unchanged, and binds BACKGROUND before the blit below.
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.m_157456_(0, BACKGROUND);
        
        int x = (this.f_96543_ - this.WIDTH) / 2;
        int y = (this.f_96544_ - this.HEIGHT) / 2;

        // Blits a region 26 pixels wider and 20 taller than the panel size, starting at the panel
        // corner.
        this.m_93228_(stack, x, y, 0, 0, this.f_97726_ + 26, this.f_97727_ + 20);
       	// Drawn after the background so the highlight covers it.
       	drawSelectedArea(stack, x, y, mouseX, mouseY);
	}
	
	@Override
	public void m_6305_(PoseStack stack, int mouseX, int mouseY, float delta) {
		// Order matters here: the backdrop goes first, super's drawing goes over it, and m_7025_
		// runs last so its output lies on top.
		this.m_7333_(stack);
		super.m_6305_(stack, mouseX, mouseY, delta);
		this.m_7025_(stack, mouseX, mouseY);
		this.xMouse = mouseX;
		this.yMouse = mouseY;
	}

}
