/*
 * Holds up to eight teleport destinations for a pipe block, each with coordinates, a dimension
 * string, a name, an exists flag and an item, plus the index of the selected one. Index-based
 * setters and getters map a slot number from 0 to 7 onto the matching set of fields, and the tag
 * write and read methods save and restore every field under fixed keys, which the data packet path
 * reuses for client sync. On the server, each tick keeps the pipe's chunk force-loaded. When a
 * slot is selected, players found in a two-block-tall box at the pipe who pass the m_6144_ and
 * m_6047_ checks are moved to that slot's stored position and dimension. Opening the menu and
 * loading the block entity both push the full destination set to clients through
 * PacketSyncTeleporterPosToClient. A one-slot item handler is exposed as the item capability once
 * onLoad has run.
 */
package com.zentalor.warp_pipes.server.blockentity;

import com.zentalor.warp_pipes.server.blockentity.menu.TeleporterMenu;
import com.zentalor.warp_pipes.server.network.ModMessages;
import com.zentalor.warp_pipes.server.network.packets.PacketSyncTeleporterPosToClient;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.common.world.ForgeChunkManager;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class WarpPipeBlockEntity extends BlockEntity implements MenuProvider { // The block entity for the teleporter block. Implements MenuProvider to create a menu for the block entity.
    /**
     * Eight destination slots, numbered 0 to 7, each spread across same-numbered fields: three
     * integer coordinates here, then a name, an exists flag, an item and a dimension string below.
     * The index-based accessors, the tag keys and the sync packet's argument list all address
     * these fields by slot number, so adding or renaming a slot means changing every one of them
     * together.
     */
    public int dest0Posx=0;
    public int dest0Posy=0;
    public int dest0Posz=0;
    public int dest1Posx=0;
    public int dest1Posy=0;
    public int dest1Posz=0;
    public int dest2Posx=0;
    public int dest2Posy=0;
    public int dest2Posz=0;
    public int dest3Posx=0;
    public int dest3Posy=0;
    public int dest3Posz=0;
    public int dest4Posx=0;
    public int dest4Posy=0;
    public int dest4Posz=0;
    public int dest5Posx=0;
    public int dest5Posy=0;
    public int dest5Posz=0;
    public int dest6Posx=0;
    public int dest6Posy=0;
    public int dest6Posz=0;
    public int dest7Posx=0;
    public int dest7Posy=0;
    public int dest7Posz=0;
    public String dest0name = "";
    public String dest1name = "";
    public String dest2name = "";
    public String dest3name = "";
    public String dest4name = "";
    public String dest5name = "";
    public String dest6name = "";
    public String dest7name = "";
    public boolean dest0exists=false;
    public boolean dest1exists=false;
    public boolean dest2exists=false;
    public boolean dest3exists=false;
    public boolean dest4exists=false;
    public boolean dest5exists=false;
    public boolean dest6exists=false;
    public boolean dest7exists=false;
    /**
     * No initializer, so each item stays null until setDestItem or the tag read assigns it; the
     * tag write skips null items.
     */
    public ItemStack dest0item;
    public ItemStack dest1item;
    public ItemStack dest2item;
    public ItemStack dest3item;
    public ItemStack dest4item;
    public ItemStack dest5item;
    public ItemStack dest6item;
    public ItemStack dest7item;
    /**
     * tick builds a ResourceLocation from the selected slot's string to look up the target level,
     * so the string is used as a resource location text.
     */
    public String dest0dim = "";
    public String dest1dim = "";
    public String dest2dim = "";
    public String dest3dim = "";
    public String dest4dim = "";
    public String dest5dim = "";
    public String dest6dim = "";
    public String dest7dim = "";
    /**
     * Nothing in this class assigns it except the tag read; getDimensionWork reports it and the
     * tag write saves it under worksThroughDimensions.
     */
    private boolean worksThroughDimensions=false;
    public String dimName="";
    /**
     * Index of the chosen destination; the initial -1 lies outside the 0 to 7 range tick checks,
     * so no player is moved until a slot is selected.
     */
    public int selectedWheelPart =-1;

    public WarpPipeBlockEntity(BlockPos pPos, BlockState pBlockState) {  //Constructor
       super(ModBlockEntities.WARPPIPE_BLOCKENTITY.get(), pPos, pBlockState); //Call parent constructor
   }    
   /**
    * Stores the x coordinate for slot dest; the value comes first and the slot index second, the
    * reverse of setDestName. Indices outside 0 to 7 match no branch and are silently ignored.
    */
   public void setPosX(int pos, int dest) {

        if(dest==0){
            this.dest0Posx = pos;
        }
        else if(dest==1){
            this.dest1Posx = pos;
        }
        else if(dest==2){
            this.dest2Posx = pos;
        }
        else if(dest==3){
            this.dest3Posx = pos;
        }
        else if(dest==4){
            this.dest4Posx = pos;
        }
        else if(dest==5){
            this.dest5Posx = pos;
        }
        else if(dest==6){
            this.dest6Posx = pos;
        }
        else if(dest==7){
            this.dest7Posx = pos;
        }
    }
    /**
     * Same layout as setPosX for the y coordinate: value first, slot second, out-of-range slots
     * ignored.
     */
    public void setPosY(int pos, int dest) {
        if(dest==0){
            this.dest0Posy = pos;
        }
        else if(dest==1){
            this.dest1Posy = pos;
        }
        else if(dest==2){
            this.dest2Posy = pos;
        }
        else if(dest==3){
            this.dest3Posy = pos;
        }
        else if(dest==4){
            this.dest4Posy = pos;
        }
        else if(dest==5){
            this.dest5Posy = pos;
        }
        else if(dest==6){
            this.dest6Posy = pos;
        }
        else if(dest==7){
            this.dest7Posy = pos;
        }
    }
    /**
     * Same layout as setPosX for the z coordinate: value first, slot second, out-of-range slots
     * ignored.
     */
    public void setPosZ(int pos, int dest) {
        if(dest==0){
            this.dest0Posz = pos;
        }
        else if(dest==1){
            this.dest1Posz = pos;
        }
        else if(dest==2){
            this.dest2Posz = pos;
        }
        else if(dest==3){
            this.dest3Posz = pos;
        }
        else if(dest==4){
            this.dest4Posz = pos;
        }
        else if(dest==5){
            this.dest5Posz = pos;
        }
        else if(dest==6){
            this.dest6Posz = pos;
        }
        else if(dest==7){
            this.dest7Posz = pos;
        }
    }
    /**
     * Slot index comes first here; an index outside 0 to 7 changes nothing.
     */
    public void setDestName(int dest, String name){
        if(dest==0){
            this.dest0name = name;
        }
        else if(dest==1){
            this.dest1name = name;
        }
        else if(dest==2){
            this.dest2name = name;
        }
        else if(dest==3){
            this.dest3name = name;
        }
        else if(dest==4){
            this.dest4name = name;
        }
        else if(dest==5){
            this.dest5name = name;
        }
        else if(dest==6){
            this.dest6name = name;
        }
        else if(dest==7){
            this.dest7name = name;
        }
    } 
    /**
     * Returns the slot's name whatever its exists flag, unlike getx, gety, getz and getDim; an
     * index outside 0 to 7 yields an empty string.
     */
    public String getDestName(int dest){
        
        if(dest==0){
            return this.dest0name;
        }
        else if(dest==1){
            return this.dest1name;
        }
        else if(dest==2){
            return this.dest2name;
        }
        else if(dest==3){
            return this.dest3name;
        }
        else if(dest==4){
            return this.dest4name;
        }
        else if(dest==5){
            return this.dest5name;
        }
        else if(dest==6){
            return this.dest6name;
        }
        else if(dest==7){
            return this.dest7name;
        }
        return "";
    }
    /**
     * Slot index first, dimension string second; out-of-range indices are ignored.
     */
    public void setDestDimension(int dest, String dim){

        if(dest==0){
            this.dest0dim = dim;
        }
        else if(dest==1){
            this.dest1dim = dim;
        }
        else if(dest==2){
            this.dest2dim = dim;
        }
        else if(dest==3){
            this.dest3dim = dim;
        }
        else if(dest==4){
            this.dest4dim = dim;
        }
        else if(dest==5){
            this.dest5dim = dim;
        }
        else if(dest==6){
            this.dest6dim = dim;
        }
        else if(dest==7){
            this.dest7dim = dim;
        }
    }
    /**
     * Returns the stored stack as is, which is null if the slot was never set or loaded; an index
     * outside 0 to 7 returns ItemStack.f_41583_ instead.
     */
    public ItemStack getDestItem(int dest){

        if(dest==0){
            return this.dest0item;
        }
        else if(dest==1){
            return this.dest1item;
        }
        else if(dest==2){
            return this.dest2item;
        }
        else if(dest==3){
            return this.dest3item;
        }
        else if(dest==4){
            return this.dest4item;
        }
        else if(dest==5){
            return this.dest5item;
        }
        else if(dest==6){
            return this.dest6item;
        }
        else if(dest==7){
            return this.dest7item;
        }
        return ItemStack.f_41583_;
    }
    /**
     * Stores the reference it is given, so the field and the caller share the same stack object;
     * out-of-range indices are ignored.
     */
    public void setDestItem(int dest, ItemStack item){

        if(dest==0){
            this.dest0item = item;
        }
        else if(dest==1){
            this.dest1item = item;
        }
        else if(dest==2){
            this.dest2item = item;
        }
        else if(dest==3){
            this.dest3item = item;
        }
        else if(dest==4){
            this.dest4item = item;
        }
        else if(dest==5){
            this.dest5item = item;
        }
        else if(dest==6){
            this.dest6item = item;
        }
        else if(dest==7){
            this.dest7item = item;
        }
    }

    /**
     * Only sets the flag; the slot's other fields stay as they were, and while it is false getx,
     * gety, getz and getDim return their not-found values for that slot.
     */
    public void setDestExists(int dest, boolean exists){

        if(dest==0){
            this.dest0exists = exists;
        }
        else if(dest==1){
            this.dest1exists = exists;
        }
        else if(dest==2){
            this.dest2exists = exists;
        }
        else if(dest==3){
            this.dest3exists = exists;
        }
        else if(dest==4){
            this.dest4exists = exists;
        }
        else if(dest==5){
            this.dest5exists = exists;
        }
        else if(dest==6){
            this.dest6exists = exists;
        }
        else if(dest==7){
            this.dest7exists = exists;
        }
    }

    /**
     * Any index outside 0 to 7, or a slot whose flag is false, falls through to false.
     */
    public boolean doesDestExists(int dest){
        if(dest==0){
            if(this.dest0exists){
                return true;
            }
        }
        else if(dest==1){
            if(this.dest1exists){
                return true;
            }
        }
        else if(dest==2){
            if(this.dest2exists){
                return true;
            }
        }
        else if(dest==3){
            if(this.dest3exists){
                return true;
            }
        }
        else if(dest==4){
            if(this.dest4exists){
                return true;
            }
        }
        else if(dest==5){
            if(this.dest5exists){
                return true;
            }
        }
        else if(dest==6){
            if(this.dest6exists){
                return true;
            }
        }
        else if(dest==7){
            if(this.dest7exists){
                return true;
            }
        }
        return false;
    }
    /**
     * No range check: any int is stored, and tick acts only when the value is 0 to 7.
     */
    public void setSelectedWheelPart(int part){
        this.selectedWheelPart=part;
    }

    public boolean getDimensionWork(){
        return this.worksThroughDimensions;
    }

    public String getDimName(){
        return this.dimName;
    }

    public void setDimensionName(String dimensionName) {
        this.dimName = dimensionName;
    }

    /**
     * Starts empty, so getCapability hands out an empty optional until onLoad replaces it with one
     * wrapping itemHandler.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    /**
     * Before building the TeleporterMenu, pushes every destination field to clients so the menu
     * has data to show. The packet's arguments are positional: eight items, eight dimensions,
     * eight exists flags, eight names, the selected slot, the 24 coordinates in slot order,
     * dimName and f_58858_, so this list must keep the packet constructor's order and match the
     * copy in onLoad.
     */
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        ModMessages.sendToClients(new PacketSyncTeleporterPosToClient(dest0item, dest1item, dest2item, dest3item, dest4item, dest5item, dest6item, dest7item, dest0dim, dest1dim, dest2dim, dest3dim, dest4dim, dest5dim, dest6dim, dest7dim, dest0exists, dest1exists, dest2exists, dest3exists, dest4exists, dest5exists, dest6exists, dest7exists, dest0name, dest1name, dest2name, dest3name, dest4name, dest5name, dest6name, dest7name, selectedWheelPart, dest0Posx, dest0Posy, dest0Posz, dest1Posx, dest1Posy, dest1Posz, dest2Posx, dest2Posy, dest2Posz, dest3Posx, dest3Posy, dest3Posz, dest4Posx, dest4Posy, dest4Posz, dest5Posx, dest5Posy, dest5Posz, dest6Posx, dest6Posy, dest6Posz, dest7Posx, dest7Posy, dest7Posz, dimName, this.f_58858_));
        //Sends the destinations to the clients so the menu can display them.
        return new TeleporterMenu(pContainerId, pPlayerInventory, this); //Create a new TeleporterMenu
    }

    /**
     * Always returns a new empty TextComponent.
     */
    @Override
    public Component m_5446_() {
        return new TextComponent("");
    }

    /**
     * Answers only the item handler capability from this class; every other capability request
     * goes to the parent.
     */
    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if(cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return lazyItemHandler.cast();
        }

        return super.getCapability(cap, side);
    }

    /**
     * The item handler optional is created here rather than at construction, so it exists only
     * between load and invalidateCaps.
     */
    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
        // Uses the same negated flag check that tick labels as the server side, and the same
        // positional argument list as the menu path, so clients receive current destinations as
        // soon as the block entity loads.
        if (!f_58857_.f_46443_) ModMessages.sendToClients(new PacketSyncTeleporterPosToClient(dest0item, dest1item, dest2item, dest3item, dest4item, dest5item, dest6item, dest7item, dest0dim, dest1dim, dest2dim, dest3dim, dest4dim, dest5dim, dest6dim, dest7dim, dest0exists, dest1exists, dest2exists, dest3exists, dest4exists, dest5exists, dest6exists, dest7exists, dest0name, dest1name, dest2name, dest3name, dest4name, dest5name, dest6name, dest7name, selectedWheelPart, dest0Posx, dest0Posy, dest0Posz, dest1Posx, dest1Posy, dest1Posz, dest2Posx, dest2Posy, dest2Posz, dest3Posx, dest3Posy, dest3Posz, dest4Posx, dest4Posy, dest4Posz, dest5Posx, dest5Posy, dest5Posz, dest6Posx, dest6Posy, dest6Posz, dest7Posx, dest7Posy, dest7Posz, dimName, this.f_58858_));
        //Sends the destinations to the clients when the block entity is loaded
    }

    /**
     * Invalidates the item handler optional after the parent's caps, so anyone holding the earlier
     * optional sees it as no longer present.
     */
    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    /**
     * A single slot, index 0; any change to its contents calls m_6596_().
     */
    public final ItemStackHandler itemHandler = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    /**
     * Writes every field under a fixed key, and the read method looks up the same keys, so a key
     * renamed on one side only loses that value on the next load. Position keys use lowercase
     * posx, posy and posz, selectedWheelPart is stored as selected and dimName as dim.
     */
    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        // The parent's data is written first, then the handler's contents under inventory.
        super.m_183515_(tag);
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("selected", selectedWheelPart);
        tag.m_128359_("dest0name", dest0name);
        tag.m_128359_("dest1name", dest1name);
        tag.m_128359_("dest2name", dest2name);
        tag.m_128359_("dest3name", dest3name);
        tag.m_128359_("dest4name", dest4name);
        tag.m_128359_("dest5name", dest5name);
        tag.m_128359_("dest6name", dest6name);
        tag.m_128359_("dest7name", dest7name);
        tag.m_128359_("dest0dim", dest0dim);
        tag.m_128359_("dest1dim", dest1dim);
        tag.m_128359_("dest2dim", dest2dim);
        tag.m_128359_("dest3dim", dest3dim);
        tag.m_128359_("dest4dim", dest4dim);
        tag.m_128359_("dest5dim", dest5dim);
        tag.m_128359_("dest6dim", dest6dim);
        tag.m_128359_("dest7dim", dest7dim);
        tag.m_128379_("dest0exists", dest0exists);
        tag.m_128379_("dest1exists", dest1exists);
        tag.m_128379_("dest2exists", dest2exists);
        tag.m_128379_("dest3exists", dest3exists);
        tag.m_128379_("dest4exists", dest4exists);
        tag.m_128379_("dest5exists", dest5exists);
        tag.m_128379_("dest6exists", dest6exists);
        tag.m_128379_("dest7exists", dest7exists);
        tag.m_128379_("worksThroughDimensions", worksThroughDimensions);
        tag.m_128359_("dim", dimName);
        tag.m_128405_("dest0posx", dest0Posx);
        tag.m_128405_("dest0posy", dest0Posy);
        tag.m_128405_("dest0posz", dest0Posz);
        tag.m_128405_("dest1posx", dest1Posx);
        tag.m_128405_("dest1posy", dest1Posy);
        tag.m_128405_("dest1posz", dest1Posz);
        tag.m_128405_("dest2posx", dest2Posx);
        tag.m_128405_("dest2posy", dest2Posy);
        tag.m_128405_("dest2posz", dest2Posz);
        tag.m_128405_("dest3posx", dest3Posx);
        tag.m_128405_("dest3posy", dest3Posy);
        tag.m_128405_("dest3posz", dest3Posz);
        tag.m_128405_("dest4posx", dest4Posx);
        tag.m_128405_("dest4posy", dest4Posy);
        tag.m_128405_("dest4posz", dest4Posz);
        tag.m_128405_("dest5posx", dest5Posx);
        tag.m_128405_("dest5posy", dest5Posy);
        tag.m_128405_("dest5posz", dest5Posz);
        tag.m_128405_("dest6posx", dest6Posx);
        tag.m_128405_("dest6posy", dest6Posy);
        tag.m_128405_("dest6posz", dest6Posz);
        tag.m_128405_("dest7posx", dest7Posx);
        tag.m_128405_("dest7posy", dest7Posy);
        tag.m_128405_("dest7posz", dest7Posz);
        // Items are written only when non-null, so a never-set slot leaves no destNitem key in the
        // tag.
        if (dest0item != null) tag.m_128365_("dest0item", dest0item.m_41739_(new CompoundTag()));
        if (dest1item != null) tag.m_128365_("dest1item", dest1item.m_41739_(new CompoundTag()));
        if (dest2item != null) tag.m_128365_("dest2item", dest2item.m_41739_(new CompoundTag()));
        if (dest3item != null) tag.m_128365_("dest3item", dest3item.m_41739_(new CompoundTag()));
        if (dest4item != null) tag.m_128365_("dest4item", dest4item.m_41739_(new CompoundTag()));
        if (dest5item != null) tag.m_128365_("dest5item", dest5item.m_41739_(new CompoundTag()));
        if (dest6item != null) tag.m_128365_("dest6item", dest6item.m_41739_(new CompoundTag()));
        if (dest7item != null) tag.m_128365_("dest7item", dest7item.m_41739_(new CompoundTag()));
    }

    /**
     * Reads back the keys the write method uses; it also runs on the receiving side through
     * onDataPacket with the packet's tag, replacing every field there.
     */
    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        itemHandler.deserializeNBT(nbt.m_128469_("inventory"));
        dimName = nbt.m_128461_("dim");
        worksThroughDimensions = nbt.m_128471_("worksThroughDimensions");
        selectedWheelPart = nbt.m_128451_("selected");
        dest0name = nbt.m_128461_("dest0name");
        dest1name = nbt.m_128461_("dest1name");
        dest2name = nbt.m_128461_("dest2name");
        dest3name = nbt.m_128461_("dest3name");
        dest4name = nbt.m_128461_("dest4name");
        dest5name = nbt.m_128461_("dest5name");
        dest6name = nbt.m_128461_("dest6name");
        dest7name = nbt.m_128461_("dest7name");
        dest0dim = nbt.m_128461_("dest0dim");
        dest1dim = nbt.m_128461_("dest1dim");
        dest2dim = nbt.m_128461_("dest2dim");
        dest3dim = nbt.m_128461_("dest3dim");
        dest4dim = nbt.m_128461_("dest4dim");
        dest5dim = nbt.m_128461_("dest5dim");
        dest6dim = nbt.m_128461_("dest6dim");
        dest7dim = nbt.m_128461_("dest7dim");
        dest0exists = nbt.m_128471_("dest0exists");
        dest1exists = nbt.m_128471_("dest1exists");
        dest2exists = nbt.m_128471_("dest2exists");
        dest3exists = nbt.m_128471_("dest3exists");
        dest4exists = nbt.m_128471_("dest4exists");
        dest5exists = nbt.m_128471_("dest5exists");
        dest6exists = nbt.m_128471_("dest6exists");
        dest7exists = nbt.m_128471_("dest7exists");
        dest0Posx = nbt.m_128451_("dest0posx");
        dest0Posy = nbt.m_128451_("dest0posy");
        dest0Posz = nbt.m_128451_("dest0posz");
        dest1Posx = nbt.m_128451_("dest1posx");
        dest1Posy = nbt.m_128451_("dest1posy");
        dest1Posz = nbt.m_128451_("dest1posz");
        dest2Posx = nbt.m_128451_("dest2posx");
        dest2Posy = nbt.m_128451_("dest2posy");
        dest2Posz = nbt.m_128451_("dest2posz");
        dest3Posx = nbt.m_128451_("dest3posx");
        dest3Posy = nbt.m_128451_("dest3posy");
        dest3Posz = nbt.m_128451_("dest3posz");
        dest4Posx = nbt.m_128451_("dest4posx");
        dest4Posy = nbt.m_128451_("dest4posy");
        dest4Posz = nbt.m_128451_("dest4posz");
        dest5Posx = nbt.m_128451_("dest5posx");
        dest5Posy = nbt.m_128451_("dest5posy");
        dest5Posz = nbt.m_128451_("dest5posz");
        dest6Posx = nbt.m_128451_("dest6posx");
        dest6Posy = nbt.m_128451_("dest6posy");
        dest6Posz = nbt.m_128451_("dest6posz");
        dest7Posx = nbt.m_128451_("dest7posx");
        dest7Posy = nbt.m_128451_("dest7posy");
        dest7Posz = nbt.m_128451_("dest7posz");
        // Each item is rebuilt with ItemStack.m_41712_ from the tag under its key, including slots
        // whose item was null at write time and so have no key.
        dest0item = ItemStack.m_41712_(nbt.m_128469_("dest0item"));
        dest1item = ItemStack.m_41712_(nbt.m_128469_("dest1item"));
        dest2item = ItemStack.m_41712_(nbt.m_128469_("dest2item"));
        dest3item = ItemStack.m_41712_(nbt.m_128469_("dest3item"));
        dest4item = ItemStack.m_41712_(nbt.m_128469_("dest4item"));
        dest5item = ItemStack.m_41712_(nbt.m_128469_("dest5item"));
        dest6item = ItemStack.m_41712_(nbt.m_128469_("dest6item"));
        dest7item = ItemStack.m_41712_(nbt.m_128469_("dest7item"));
    }

    /**
     * Copies each handler slot, by index, into a SimpleContainer of the same size and passes it
     * with f_58857_ and f_58858_ to Containers.m_19002_.
     */
    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    /**
     * Calls m_41764_(1) on the passed stack before handing it to setStackInSlot; the slot index
     * reaches the handler unchecked, and the handler built with size 1 has only slot 0.
     */
    public void setItemToSlot(int slot, ItemStack stack){
        stack.m_41764_(1);
        itemHandler.setStackInSlot(slot, stack);
    }

    public ItemStack getItemFromSlot(int slot){
        return itemHandler.getStackInSlot(slot);
    }

    /**
     * Compares the handler's stack in the given slot with item through m_41656_.
     */
    public boolean hasItemInSlot(ItemStack item, int slot){
        return itemHandler.getStackInSlot(slot).m_41656_(item);
    }

    /**
     * Returns the z coordinate only when the slot's exists flag is set; an unset slot or an index
     * outside 0 to 7 gives -1. Since -1 can also be a stored coordinate, callers that must tell
     * the cases apart can check doesDestExists first.
     */
    public int getz(int dest){
        if(dest==0){
            if(this.dest0exists){
                return this.dest0Posz;
            }
        }
        else if(dest==1){
            if(this.dest1exists){
                return this.dest1Posz;
            }
        }
        else if(dest==2){
            if(this.dest2exists){
                return this.dest2Posz;
            }
        }
        else if(dest==3){
            if(this.dest3exists){
                return this.dest3Posz;
            }
        }
        else if(dest==4){
            if(this.dest4exists){
                return this.dest4Posz;
            }
        }
        else if(dest==5){
            if(this.dest5exists){
                return this.dest5Posz;
            }
        }
        else if(dest==6){
            if(this.dest6exists){
                return this.dest6Posz;
            }
        }
        else if(dest==7){
            if(this.dest7exists){
                return this.dest7Posz;
            }
        }
        return -1;
    }

    /**
     * Same rule as getz for y: for example, slot 2 holding y 70 with dest2exists false returns -1,
     * and with the flag true returns 70.
     */
    public int gety(int dest){
        
        if(dest==0){
            if(this.dest0exists){
                return this.dest0Posy;
            }
        }
        else if(dest==1){
            if(this.dest1exists){
                return this.dest1Posy;
            }
        }
        else if(dest==2){
            if(this.dest2exists){
                return this.dest2Posy;
            }
        }
        else if(dest==3){
            if(this.dest3exists){
                return this.dest3Posy;
            }
        }
        else if(dest==4){
            if(this.dest4exists){
                return this.dest4Posy;
            }
        }
        else if(dest==5){
            if(this.dest5exists){
                return this.dest5Posy;
            }
        }
        else if(dest==6){
            if(this.dest6exists){
                return this.dest6Posy;
            }
        }
        else if(dest==7){
            if(this.dest7exists){
                return this.dest7Posy;
            }
        }
        return -1;
    }

    /**
     * Same rule as getz for x: -1 for an unset slot or an index outside 0 to 7, otherwise the
     * stored value.
     */
    public int getx(int dest){
        if(dest==0){
            if(this.dest0exists){
                return this.dest0Posx;
            }
        }
        else if(dest==1){
            if(this.dest1exists){
                return this.dest1Posx;
            }
        }
        else if(dest==2){
            if(this.dest2exists){
                return this.dest2Posx;
            }
        }
        else if(dest==3){
            if(this.dest3exists){
                return this.dest3Posx;
            }
        }
        else if(dest==4){
            if(this.dest4exists){
                return this.dest4Posx;
            }
        }
        else if(dest==5){
            if(this.dest5exists){
                return this.dest5Posx;
            }
        }
        else if(dest==6){
            if(this.dest6exists){
                return this.dest6Posx;
            }
        }
        else if(dest==7){
            if(this.dest7exists){
                return this.dest7Posx;
            }
        }
        return -1;
        
    }

    /**
     * Returns the slot's dimension string only when its exists flag is set; otherwise, and for
     * indices outside 0 to 7, returns an empty string.
     */
    public String getDim(int dest){

        if(dest==0){
            if(this.dest0exists){
                return this.dest0dim;
            }
        }
        else if(dest==1){
            if(this.dest1exists){
                return this.dest1dim;
            }
        }
        else if(dest==2){
            if(this.dest2exists){
                return this.dest2dim;
            }
        }
        else if(dest==3){
            if(this.dest3exists){
                return this.dest3dim;
            }
        }
        else if(dest==4){
            if(this.dest4exists){
                return this.dest4dim;
            }
        }
        else if(dest==5){
            if(this.dest5exists){
                return this.dest5dim;
            }
        }
        else if(dest==6){
            if(this.dest6exists){
                return this.dest6dim;
            }
        }
        else if(dest==7){
            if(this.dest7exists){
                return this.dest7dim;
            }
        }
        return "";
    }
    
    /**
     * The chunk forcing and the teleport are each behind the server-side check, while the entity
     * search and the sound call are not, so on a level where that check fails only those two parts
     * run.
     */
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, WarpPipeBlockEntity pBlockEntity) { // Called every tick.

        if(!pLevel.f_46443_){         //Server side

            //keep chunk always loaded

            ChunkPos chunkPos = new ChunkPos(pBlockEntity.m_58899_());           //Get the chunk position of the block

            // The block's own dimension key is used so the force request targets the level the
            // pipe sits in.
            ResourceKey<Level> currentDimension = pLevel.m_46472_();              //Get the current dimension of the block

            ServerLevel serverLevel = pLevel.m_142572_().m_129880_(currentDimension); //Get the server level of the current dimension

            // Repeated each server tick with add and ticking both true, owned by the mod id string
            // plus the block position, with the two ChunkPos fields passed as the chunk
            // coordinates.
            ForgeChunkManager.forceChunk(serverLevel, "warppipes", pBlockEntity.m_58899_(), chunkPos.f_45578_, chunkPos.f_45579_, true, true); //Force the chunk to be loaded
        }
        // Any value outside 0 to 7, including the initial -1, skips the search and the teleport
        // entirely.
        if(pBlockEntity.selectedWheelPart >=0 && pBlockEntity.selectedWheelPart <=7){

            // Searches a box one block wide and deep and two tall, starting at the x, y and z of
            // m_58899_(): for (10, 64, -5) it spans (10, 64, -5) to (11, 66, -4), covering the
            // block space and the one above it.
            List<Entity> entities = pLevel.m_45976_(Entity.class, new AABB(pBlockEntity.m_58899_().m_123341_(), pBlockEntity.m_58899_().m_123342_(), pBlockEntity.m_58899_().m_123343_(), pBlockEntity.m_58899_().m_123341_() + 1, pBlockEntity.m_58899_().m_123342_() + 2, pBlockEntity.m_58899_().m_123343_() + 1));

            for(Entity e : entities){
                if(e instanceof Player){
                    // Only a crouching player standing on the pipe is teleported
                    if(e.m_6144_() && e.m_6047_()){

                        if(pBlockEntity != null){
                            if(pBlockEntity instanceof WarpPipeBlockEntity){
                                if(!pLevel.f_46443_){
                                    // The cast to ServerPlayer happens only inside the server-side
                                    // check.
                                    ServerPlayer player = (ServerPlayer) e;
                                    // Each branch builds a dimension key from the slot's stored
                                    // string and moves the player to the slot's coordinates offset
                                    // by 0.5, 1 and 0.5, passing on the player's own m_146908_()
                                    // and m_146909_() values. For slot 0 at (100, 64, -20) the
                                    // target is (100.5, 65, -19.5), the centre of the block one
                                    // above the stored position.
                                    if(pBlockEntity.selectedWheelPart == 0){
                                        ServerLevel storedWorld = pLevel.m_142572_()
                                                .m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(pBlockEntity.dest0dim)));
                                        player.m_8999_(storedWorld, pBlockEntity.dest0Posx + 0.5, pBlockEntity.dest0Posy + 1, pBlockEntity.dest0Posz + 0.5, player.m_146908_(), player.m_146909_());
                                    }
                                    else if(pBlockEntity.selectedWheelPart == 1){
                                        ServerLevel storedWorld = pLevel.m_142572_()
                                                .m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(pBlockEntity.dest1dim)));
                                        player.m_8999_(storedWorld, pBlockEntity.dest1Posx + 0.5, pBlockEntity.dest1Posy + 1, pBlockEntity.dest1Posz + 0.5, player.m_146908_(), player.m_146909_());
                                    }
                                    else if(pBlockEntity.selectedWheelPart == 2){
                                        ServerLevel storedWorld = pLevel.m_142572_()
                                                .m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(pBlockEntity.dest2dim)));
                                        player.m_8999_(storedWorld, pBlockEntity.dest2Posx + 0.5, pBlockEntity.dest2Posy + 1, pBlockEntity.dest2Posz + 0.5, player.m_146908_(), player.m_146909_());
                                    }
                                    else if(pBlockEntity.selectedWheelPart == 3){
                                        ServerLevel storedWorld = pLevel.m_142572_()
                                                .m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(pBlockEntity.dest3dim)));
                                        player.m_8999_(storedWorld, pBlockEntity.dest3Posx + 0.5, pBlockEntity.dest3Posy + 1, pBlockEntity.dest3Posz + 0.5, player.m_146908_(), player.m_146909_());
                                    }
                                    else if(pBlockEntity.selectedWheelPart == 4){
                                        ServerLevel storedWorld = pLevel.m_142572_()
                                                .m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(pBlockEntity.dest4dim)));
                                        player.m_8999_(storedWorld, pBlockEntity.dest4Posx + 0.5, pBlockEntity.dest4Posy + 1, pBlockEntity.dest4Posz + 0.5, player.m_146908_(), player.m_146909_());
                                    }
                                    else if(pBlockEntity.selectedWheelPart == 5){
                                        ServerLevel storedWorld = pLevel.m_142572_()
                                                .m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(pBlockEntity.dest5dim)));
                                        player.m_8999_(storedWorld, pBlockEntity.dest5Posx + 0.5, pBlockEntity.dest5Posy + 1, pBlockEntity.dest5Posz + 0.5, player.m_146908_(), player.m_146909_());
                                    }
                                    else if(pBlockEntity.selectedWheelPart == 6){
                                        ServerLevel storedWorld = pLevel.m_142572_()
                                                .m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(pBlockEntity.dest6dim)));
                                        player.m_8999_(storedWorld, pBlockEntity.dest6Posx + 0.5, pBlockEntity.dest6Posy + 1, pBlockEntity.dest6Posz + 0.5, player.m_146908_(), player.m_146909_());
                                    }
                                    else if(pBlockEntity.selectedWheelPart == 7){
                                        ServerLevel storedWorld = pLevel.m_142572_()
                                                .m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(pBlockEntity.dest7dim)));
                                        player.m_8999_(storedWorld, pBlockEntity.dest7Posx + 0.5, pBlockEntity.dest7Posy + 1, pBlockEntity.dest7Posz + 0.5, player.m_146908_(), player.m_146909_());
                                    }
                                    else{
                                        player.m_6352_(new TextComponent("No destination selected"), player.m_142081_());
                                    }
                                }
                                // Sits outside the server-side check, so it is called for every
                                // matching player on either side, after any teleport.
                                e.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
                            }
                        }
                    }
                    else
                        continue;
                }
            }
        }
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> m_183216_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this); //Packet sent to the client when the block entity is updated
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        return m_187482_(); //from server to client when joining world
    }

    /**
     * Runs the parent handling first, then feeds the packet's tag into the tag read method, so
     * every field the write method saves is replaced on the receiving side.
     */
    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        m_142466_(pkt.m_131708_());
    }
}
