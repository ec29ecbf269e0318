// Stand-in for Minecraft 1.18.2's Component: only what Warp Pipes calls; not the real game.
package net.minecraft.network.chat;

public interface Component {
    String getString();
}
