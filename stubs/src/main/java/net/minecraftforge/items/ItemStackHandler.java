// Stand-in for Forge 40's ItemStackHandler: only what Warp Pipes uses; not the real Forge.
package net.minecraftforge.items;

import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    @Override
    public int getSlots() { return stacks.length; }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
        onContentsChanged(slot);
    }

    /**
     * Writes one tag per slot under Slot keys, not Forge's Items list with a Size entry.
     */
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < stacks.length; i++) tag.m_128365_("Slot" + i, stacks[i].m_41739_(new CompoundTag()));
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        for (int i = 0; i < stacks.length; i++) stacks[i] = ItemStack.m_41712_(tag.m_128469_("Slot" + i));
    }

    protected void onContentsChanged(int slot) {
    }
}
