// The start: plays Forge 40's loader for one mod on the stand-in (build the @Mod class, post registration and setup, start the world); not the real Forge.
package net.minecraftforge.fml;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    private static Object mod;

    /** Loads the mod once per run: builds it, posts the registry events in order, then common and client setup. */
    public static Object load(Class<?> modClass) throws ReflectiveOperationException {
        if (mod != null) return mod;
        if (!modClass.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(modClass + " has no @Mod");
        mod = modClass.getConstructor().newInstance();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCK_ENTITIES));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
        // Common and client setup are posted one after the other on the calling thread, whereas
        // Forge dispatches them to mods in parallel.
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());
        return mod;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load(Class.forName(args.length > 0 ? args[0] : "com.zentalor.warp_pipes.WarpPipes"));
        MinecraftServer server = MinecraftServer.startSinglePlayer();
        System.out.println("Loaded @Mod(\"" + mod.getClass().getAnnotation(Mod.class).value() + "\") " + mod.getClass().getName());
        System.out.println("Blocks: " + ForgeRegistries.BLOCKS.getKeys());
        ForgeRegistries.ITEMS.getKeys().forEach(id -> {
            Item item = ForgeRegistries.ITEMS.getValue(id);
            System.out.println("  " + id + ": tab " + item.tab.label + " (icon " + item.tab.m_6976_().m_41611_().getString() + "), max damage " + item.maxDamage);
        });
        ForgeRegistries.BLOCK_ENTITIES.getKeys().forEach(id -> System.out.println("Block entity type " + id + " valid for "
                + ForgeRegistries.BLOCKS.getKeys().stream().filter(b -> ForgeRegistries.BLOCK_ENTITIES.getValue(id).isValid(ForgeRegistries.BLOCKS.getValue(b).m_49966_())).count()
                + " blocks, renderer " + BlockEntityRenderers.PROVIDERS.get(ForgeRegistries.BLOCK_ENTITIES.getValue(id)).create(new BlockEntityRendererProvider.Context(new BlockRenderDispatcher())).getClass().getName()));
        ForgeRegistries.CONTAINERS.getKeys().forEach(id -> System.out.println("Menu type " + id + " screen "
                + MenuScreens.SCREENS.get(ForgeRegistries.CONTAINERS.getValue(id)).create(null, server.player.inventory, new TextComponent("")).getClass().getName()));
        for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
            channel.messages.forEach(m -> System.out.println("Channel " + channel.name + " packet " + m.type.getSimpleName() + " " + m.direction));
        }
    }
}
