// Stand-in for Minecraft 1.18.2's Slot: only what Warp Pipes calls; not the real game.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int index;

    public Slot(Container container, int index, int x, int y) {
        this.container = container;
        this.index = index;
    }

    public ItemStack getItem() { return container.getItem(index); }

    public void set(ItemStack stack) { container.m_6836_(index, stack); }
}
