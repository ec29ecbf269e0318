/*
 * Reads text from item stacks: a bracket-free name string, and the dimName and dim tag entries,
 * with null when an entry is absent.
 */
package com.zentalor.warp_pipes.utils;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ZentalorPlayerUtils {
    public static String getItemDisplayName(ItemStack item) {
        String name = item.m_41611_().getString();
        name = ZentalorJavaUtils.removeSymbol(name, "[");
        name = ZentalorJavaUtils.removeSymbol(name, "]");
        // Example: [Warp Pipe] becomes Warp Pipe; brackets inside the name are removed too.
        return name.trim();
    }

    public static String getDimensionName(ItemStack dimensionItem) {
        CompoundTag dimTag = dimensionItem.m_41783_();
        // The left test short-circuits, so dimTag is only read once m_41782_ is true.
        if (!dimensionItem.m_41782_() || !dimTag.m_128441_("dimName"))
            return null;

        return dimensionItem.m_41783_().m_128461_("dimName");
    }

    public static String getDimension(ItemStack dimensionItem) {
        CompoundTag dimTag = dimensionItem.m_41783_();
        // Same guard as getDimensionName, keyed on dim.
        if (!dimensionItem.m_41782_() || !dimTag.m_128441_("dim"))
            return null;

        return dimensionItem.m_41783_().m_128461_("dim");

    }

}
