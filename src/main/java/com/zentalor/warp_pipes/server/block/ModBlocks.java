/*
 * Registers the sixteen colored warp pipe blocks under the "warppipes" namespace, and through
 * registerBlock gives each one a block item of the same name in ModItems.ITEMS, placed in the
 * mod's creative tab. Each entry is a supplier, so WarpPipeBlock instances are built only when the
 * deferred register runs, not when this class loads. register must be called with the mod event
 * bus for the blocks to be added. ModItems.ITEMS has to be hooked up separately for the block
 * items to exist.
 */
package com.zentalor.warp_pipes.server.block;

import com.zentalor.warp_pipes.server.item.ModItems;
import com.zentalor.warp_pipes.server.tab.ModCreativeModeTabs;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Must stay above the RegistryObject fields. Static fields initialise in textual order, and
     * registerBlock uses BLOCKS, so moving it lower would leave it null during those calls.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "warppipes");



    /**
     * Green is registered as "pipe", not "pipegreen". Registry names are the identifiers stored in
     * saved worlds, so renaming any entry orphans blocks and items already placed under the old
     * name.
     */
    public static final RegistryObject<Block> WARP_PIPE_GREEN = registerBlock("pipe",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    /**
     * Every color repeats the same property chain. A change to one color's values is not shared
     * with the other fifteen, so each must be edited separately to keep them alike.
     */
    public static final RegistryObject<Block> WARP_PIPE_WHITE = registerBlock("pipewhite",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_RED = registerBlock("pipered",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_ORANGE = registerBlock("pipeorange",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_YELLOW = registerBlock("pipeyellow",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_LIME = registerBlock("pipelime",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_BLUE = registerBlock("pipeblue",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_LIGHTBLUE = registerBlock("pipelblue",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_CYAN = registerBlock("pipecyan",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_PURPLE = registerBlock("pipepurple",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_MAGENTA = registerBlock("pipemagenta",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_PINK = registerBlock("pipepink",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_GRAY = registerBlock("pipegray",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_LIGHTGRAY = registerBlock("pipelgray",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_BLACK = registerBlock("pipeblack",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);
    public static final RegistryObject<Block> WARP_PIPE_BROWN = registerBlock("pipebrown",
            () -> new WarpPipeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)
                    .m_155956_(3600000.0f).m_60955_()), ModCreativeModeTabs.WARPPIPES_TAB);


    /**
     * Registers the block alone, so no matching item is created and the block does not appear in
     * any creative tab.
     */
    private static <T extends Block>RegistryObject<T> registerBlockWithoutBlockItem(String name, Supplier<T> block) {
        return BLOCKS.register(name, block);
    }

    /**
     * Registers the block first and then an item under the same name, so both registries share one
     * identifier path. The block's RegistryObject is returned.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, CreativeModeTab tab) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn, tab);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, CreativeModeTab tab) {
        // block.get() runs inside the item supplier, so it resolves only when items are
        // registered. Forge registers blocks before items, so the block exists by then.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }

    /**
     * Hooks only this class's block register to the bus. Calling it more than once, or after
     * registration events have fired, is not handled here.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }

}
