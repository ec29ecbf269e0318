// Stand-in for Minecraft 1.18.2's ClientGamePacketListener: only what Warp Pipes calls; not the real game.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
