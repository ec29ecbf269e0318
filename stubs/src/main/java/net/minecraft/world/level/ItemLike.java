// Stand-in for Minecraft 1.18.2's ItemLike: only what Warp Pipes calls; not the real game.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
