// Stand-in for Minecraft 1.18.2's Connection: only what Warp Pipes calls; not the real game.
package net.minecraft.network;

public class Connection {
}
