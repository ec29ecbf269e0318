// Stand-in for Minecraft 1.18.2's ServerPlayer: only what Warp Pipes calls; not the real game.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }

    public ServerLevel m_183503_() { return (ServerLevel) f_19853_; }

    /**
     * Only moves the entity here; the game also resyncs the client.
     */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        f_19853_.entities.remove(this);
        level.addEntity(this);
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** Puts a stack into a slot of the open menu on both sides, as the game's slot sync would. */
    public void putInMenuSlot(int slot, ItemStack stack) {
        f_36096_.f_38839_.get(slot).set(stack);
        Minecraft.m_91087_().f_91074_.f_36096_.f_38839_.get(slot).set(stack.copy());
    }
}
