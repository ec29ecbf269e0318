// Stand-in for Minecraft 1.18.2's AbstractContainerMenu: only what Warp Pipes calls; not the real game.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The container id is not kept here, unlike the game's menu.
 */
public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> type;

    protected AbstractContainerMenu(MenuType<?> type, int containerId) {
        this.type = type;
    }

    public MenuType<?> getType() { return type; }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public abstract boolean m_6875_(Player player);

    public ItemStack m_7648_(Player player, int index) { return f_38839_.get(index).getItem(); }
}
