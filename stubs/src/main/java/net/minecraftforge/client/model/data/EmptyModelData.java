// Stand-in for Forge 40's EmptyModelData: only what Warp Pipes uses; not the real Forge.
package net.minecraftforge.client.model.data;

public class EmptyModelData {
    public static final EmptyModelData INSTANCE = new EmptyModelData();
}
