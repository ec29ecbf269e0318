// Stand-in for Minecraft 1.18.2's Packet: only what Warp Pipes calls; not the real game.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
