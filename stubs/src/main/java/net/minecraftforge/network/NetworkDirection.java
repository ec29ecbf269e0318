// Stand-in for Forge 40's NetworkDirection: only what Warp Pipes uses; not the real Forge.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT
}
