// Stand-in for Minecraft 1.18.2's Container: only what Warp Pipes calls; not the real game.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);

    void m_6836_(int slot, ItemStack stack);
}
