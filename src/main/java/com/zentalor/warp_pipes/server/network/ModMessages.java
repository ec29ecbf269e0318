/*
 * Owns the mod's single network channel. register builds it and binds six packet classes, five to
 * the server and one to clients. Each packet is decoded by its buffer constructor, written by
 * toBytes and run by handle. The send methods use the stored channel, so register must run first;
 * until then INSTANCE is null and any send throws NullPointerException.
 */
package com.zentalor.warp_pipes.server.network;

import com.zentalor.warp_pipes.server.network.packets.PacketDamageCrystal2S;
import com.zentalor.warp_pipes.server.network.packets.PacketRemoveDestination2S;
import com.zentalor.warp_pipes.server.network.packets.PacketSyncItemStack2S;
import com.zentalor.warp_pipes.server.network.packets.PacketSyncSelected2S;
import com.zentalor.warp_pipes.server.network.packets.PacketSyncTeleporter2S;
import com.zentalor.warp_pipes.server.network.packets.PacketSyncTeleporterPosToClient;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;
    /**
     * This counter is never reset, so a second call to register would number its packets from 6.
     */
    private static int packetId = 0;

    private static int id() {
        // Post-increment hands out 0, 1, 2 and so on, so the registrations below get ids 0 through
        // 5 in call order. Moving a line changes the ids that both sides must share.
        return packetId++;
    }

    public static void register() {
        // Both sides offer version "1" and accept only an exact match, so a peer with a different
        // PROTOCOL_VERSION is refused.
        SimpleChannel net = NetworkRegistry.newSimpleChannel(new ResourceLocation("warppipes", "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        INSTANCE = net;

        net.messageBuilder(PacketSyncTeleporter2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(PacketSyncTeleporter2S::new).encoder(PacketSyncTeleporter2S::toBytes).consumer(PacketSyncTeleporter2S::handle).add();
        net.messageBuilder(PacketSyncSelected2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(PacketSyncSelected2S::new).encoder(PacketSyncSelected2S::toBytes).consumer(PacketSyncSelected2S::handle).add();
        net.messageBuilder(PacketSyncItemStack2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(PacketSyncItemStack2S::new).encoder(PacketSyncItemStack2S::toBytes).consumer(PacketSyncItemStack2S::handle).add();
        net.messageBuilder(PacketRemoveDestination2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(PacketRemoveDestination2S::new).encoder(PacketRemoveDestination2S::toBytes).consumer(PacketRemoveDestination2S::handle).add();
        net.messageBuilder(PacketDamageCrystal2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(PacketDamageCrystal2S::new).encoder(PacketDamageCrystal2S::toBytes).consumer(PacketDamageCrystal2S::handle).add();
        net.messageBuilder(PacketSyncTeleporterPosToClient.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(PacketSyncTeleporterPosToClient::new).encoder(PacketSyncTeleporterPosToClient::toBytes).consumer(PacketSyncTeleporterPosToClient::handle).add();
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    public static <MSG> void sendToClients(MSG message) {
        // PacketDistributor.ALL sends the message to every connected player.
        INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }
}
