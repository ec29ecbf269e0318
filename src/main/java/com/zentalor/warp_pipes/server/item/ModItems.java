/*
 * Declares the mod's item register and its teleport crystal item, which is listed in the mod's
 * creative tab. register attaches the register to the mod event bus so the item gets added.
 */
package com.zentalor.warp_pipes.server.item;

import com.zentalor.warp_pipes.server.tab.ModCreativeModeTabs;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "warppipes");

    /**
     * The item and its properties are built inside the supplier, so the creative tab reference is
     * only read when registration runs.
     */
    public static final RegistryObject<Item> TELEPORTCRYSTAL = ITEMS.register("teleportcrystal",
            () -> new TeleportCrystalItem(new Item.Properties().m_41491_(ModCreativeModeTabs.WARPPIPES_TAB).m_41503_(16)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
