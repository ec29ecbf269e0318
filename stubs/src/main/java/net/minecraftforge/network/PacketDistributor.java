// Stand-in for Forge 40's PacketDistributor: only what Warp Pipes uses; not the real Forge.
package net.minecraftforge.network;

public class PacketDistributor {
    public static final PacketDistributor ALL = new PacketDistributor();

    public PacketTarget noArg() { return new PacketTarget(); }

    public static class PacketTarget {
    }
}
