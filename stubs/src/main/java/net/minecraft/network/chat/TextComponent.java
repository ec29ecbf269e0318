// Stand-in for Minecraft 1.18.2's TextComponent: only what Warp Pipes calls; not the real game.
package net.minecraft.network.chat;

public class TextComponent implements Component {
    private final String text;

    public TextComponent(String text) { this.text = text; }

    @Override
    public String getString() { return text; }
}
