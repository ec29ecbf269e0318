// Stand-in for Forge 40's Capability: only what Warp Pipes uses; not the real Forge.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
