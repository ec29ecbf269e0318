// Stand-in for Forge 40's CapabilityItemHandler: only what Warp Pipes uses; not the real Forge.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {
    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
