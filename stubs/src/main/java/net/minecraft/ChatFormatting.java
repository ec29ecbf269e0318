// Stand-in for Minecraft 1.18.2's ChatFormatting: only what Warp Pipes calls; not the real game.
package net.minecraft;

public enum ChatFormatting {
    BLUE('9'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), RESET('r');

    private final char code;

    ChatFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
