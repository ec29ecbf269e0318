// Stand-in for Forge 40's IItemHandler (with IItemHandlerModifiable's setter): only what Warp Pipes uses; not the real Forge.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    void setStackInSlot(int slot, ItemStack stack);
}
