// Stand-in for Minecraft 1.18.2's Minecraft client: the client's level, player, window, mouse and screen; not the real game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static Minecraft instance;
    public final MinecraftServer server;
    public final ClientLevel f_91073_;
    public final LocalPlayer f_91074_;
    public final Font f_91062_ = new Font();
    public final MouseHandler f_91067_ = new MouseHandler();
    public final KeyboardHandler f_91068_ = new KeyboardHandler();
    public final Window window = new Window();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    public Screen screen;

    private Minecraft(MinecraftServer server, ClientLevel level, LocalPlayer player) {
        this.server = server;
        this.f_91073_ = level;
        this.f_91074_ = player;
    }

    public static void start(MinecraftServer server, ClientLevel level, LocalPlayer player) {
        instance = new Minecraft(server, level, player);
        level.addEntity(player);
    }

    public static Minecraft m_91087_() { return instance; }

    public Window m_91268_() { return window; }

    public ItemRenderer m_91291_() { return itemRenderer; }

    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }

    /**
     * Null here only clears the screen, unlike the game, which can open a title or death screen
     * instead and grabs the mouse back.
     */
    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.m_7861_();
        this.screen = screen;
        if (screen != null) screen.init(this, window.m_85445_(), window.m_85446_());
    }
}
