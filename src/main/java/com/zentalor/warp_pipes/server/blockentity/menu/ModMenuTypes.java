/*
 * Declares the teleporter menu type as warppipes:teleporter_menu in a deferred register, which
 * register attaches to the mod event bus.
 */
package com.zentalor.warp_pipes.server.blockentity.menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.CONTAINERS, "warppipes");

    public static final RegistryObject<MenuType<TeleporterMenu>> TELEPORTER_MENU = MENUS.register("teleporter_menu",
            () -> IForgeMenuType.create(TeleporterMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
