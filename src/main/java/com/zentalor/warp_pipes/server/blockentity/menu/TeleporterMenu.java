/*
 * Builds the teleporter container: one crystal slot backed by the block entity's item handler,
 * then 27 main-inventory slots and 9 hotbar slots. The buffer constructor, used on the client,
 * finds the block entity through the player's level. The menu stays open only near the block, and
 * shift-clicking is disabled.
 */
package com.zentalor.warp_pipes.server.blockentity.menu;

import com.zentalor.warp_pipes.server.blockentity.WarpPipeBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.SlotItemHandler;

public class TeleporterMenu extends AbstractContainerMenu {
    public final WarpPipeBlockEntity blockEntity;

    public TeleporterMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        this(id, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()));
    }

    public TeleporterMenu(int id, Inventory inv, BlockEntity entity) {
        super(ModMenuTypes.TELEPORTER_MENU.get(), id);
        // Any other block entity type throws ClassCastException here, and a null entity fails on
        // the next line when itemHandler is read.
        blockEntity = (WarpPipeBlockEntity) entity;

        this.m_38897_(new SlotItemHandler(blockEntity.itemHandler, 0, 8, 62)); // The crystal slot

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Inventory indices 9..35 fill three rows of 18-pixel cells and become menu slots
                // 1..27; for example, row 2, column 8 is index 35 at x 152, y 120.
                this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
        }
    }

    public WarpPipeBlockEntity getBlockEntity() {
        return blockEntity;
    }

    @Override
    public boolean m_6875_(Player player) {
        return player.m_20275_(blockEntity.m_58899_().m_123341_() + 0.5D, blockEntity.m_58899_().m_123342_() + 0.5D, blockEntity.m_58899_().m_123343_() + 0.5D) <= 64.0D;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_; // No shift-click moving
    }
}
