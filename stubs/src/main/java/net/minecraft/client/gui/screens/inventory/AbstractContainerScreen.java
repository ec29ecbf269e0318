// Stand-in for Minecraft 1.18.2's AbstractContainerScreen: only what Warp Pipes calls; not the real game.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * In this stub, m_6305_ calls only the background and label hooks; unlike the game, it draws no
 * slots, items or widgets.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97731_ = f_97727_ - 94;
    protected final T f_97732_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    public T getMenu() { return f_97732_; }

    protected abstract void m_7286_(PoseStack stack, float partialTick, int mouseX, int mouseY);

    protected void m_7027_(PoseStack stack, int mouseX, int mouseY) {
    }

    protected void m_7025_(PoseStack stack, int mouseX, int mouseY) {
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float delta) {
        m_7286_(stack, delta, mouseX, mouseY);
        m_7027_(stack, mouseX, mouseY);
    }
}
