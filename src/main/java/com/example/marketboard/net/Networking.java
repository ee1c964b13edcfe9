/*
 * Every payload is sent as a JSON string built by MarketBoardUtil.GSON, and its type id is the mod
 * id for its lowercase class name. register adds codecs for the server-to-client types, then uses
 * on to give each client request a codec and a receiver that answers the sender with one reply
 * payload. Buy and sell replies pass through ack, which turns a refusal into a failed
 * acknowledgement.
 */
package com.example.marketboard.net;

import static com.example.marketboard.hv.MarketBoardUtil.*;

import com.example.marketboard.MarketBoardMod;
import com.example.marketboard.client.net.*;
import com.example.marketboard.net.payload.*;

import java.util.*;
import java.util.function.*;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/** Payload types and codecs, and the server's answer to each request. */
public final class Networking {
    private Networking() {}

    public interface Payload extends CustomPacketPayload {
        /**
         * Derived from the runtime class, so a record needs no TYPE of its own, and records that
         * do declare one get the same id.
         */
        default Type<?> type() {
            return Networking.type(getClass());
        }
    }

    public static <T extends CustomPacketPayload> CustomPacketPayload.Type<T> type(Class<T> payload) {
        // For example, S2CListPayload becomes s2clistpayload in the mod's namespace.
        return new CustomPacketPayload.Type<>(MarketBoardMod.id(payload.getSimpleName().toLowerCase()));
    }

    public static void register() {
        for (Class<? extends CustomPacketPayload> c : List.of(OpenScreenS2CPayload.class, OpenPlusScreenS2CPayload.class, S2CListPayload.class,
                S2CBalancePayload.class, S2CConfigPayload.class, S2CWithdrawPayload.class, S2CBuyAckPayload.class,
                S2CSellAckPayload.class)) {
            codec(PayloadTypeRegistry.playS2C(), c);
        }
        // Case-insensitive match on the item's display name; an empty query matches every listing.
        on(C2SRequestListPayload.class, (p, sp) -> new S2CListPayload(normal(state.listings.stream()
                .filter(l -> l.stack().getHoverName().getString().toLowerCase().contains(p.query().toLowerCase())).toList())));
        on(C2SRequestBalancePayload.class, (p, sp) -> new S2CBalancePayload(balance(sp)));
        on(C2SRequestConfigPayload.class, (p, sp) -> new S2CConfigPayload(icon(state.currency), state.currency, state.sound));
        on(C2SBuyPayload.class, (p, sp) -> ack(S2CBuyAckPayload::new, () -> buy(sp, p.listingId())));
        on(C2SSellPayload.class, (p, sp) -> ack(S2CSellAckPayload::new, () -> sell(sp, p.slot(), p.qty(), p.price())));
        // No ack here: the reply carries the amount paid out, 0 when nothing moved.
        on(C2SWithdrawPayload.class, (p, sp) -> new S2CWithdrawPayload(withdraw(sp, p.amount())));
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        ServerPlayNetworking.send(player, payload);
    }

    private static <T extends CustomPacketPayload> void on(Class<T> request, BiFunction<T, ServerPlayer, CustomPacketPayload> answer) {
        ServerPlayNetworking.registerGlobalReceiver(codec(PayloadTypeRegistry.playC2S(), request), (p, ctx) -> sendToPlayer(ctx.player(), answer.apply(p, ctx.player())));
    }

    /**
     * Only IllegalStateException counts as a refusal; any other exception is not caught here.
     */
    private static CustomPacketPayload ack(BiFunction<Boolean, String, CustomPacketPayload> ack, Supplier<String> action) {
        try {
            return ack.apply(true, action.get());
        } catch (IllegalStateException refused) {
            return ack.apply(false, refused.getMessage());
        }
    }

    private static List<ClientMarketBoardData.Listing> normal(List<Listing> listings) {
        // Keeps the seller's name and the first price entry's amount, narrowed to int.
        return listings.stream().map(l -> new ClientMarketBoardData.Listing(l.id(), l.sellerName(), l.stack(), (int) l.price().get(0).amount())).toList();
    }

    private static <T extends CustomPacketPayload> CustomPacketPayload.Type<T> codec(PayloadTypeRegistry registry, Class<T> payload) {
        registry.register(type(payload), StreamCodec.of((buf, p) -> buf.writeUtf(GSON.toJson(p)), buf -> GSON.fromJson(buf.readUtf(), payload)));
        // Returned so on can register the receiver against the same type.
        return type(payload);
    }
}
