package com.example.marketboard.net;

import static com.example.marketboard.hv.MarketBoardUtil.*;

import com.example.marketboard.MarketBoardMod;
import com.example.marketboard.client.net.*;
import com.example.marketboard.client.net.ClientMarketBoardPlusData.PriceEntry;
import com.example.marketboard.net.payload.*;
import com.example.marketboard.net.payload.plus.*;
import com.example.marketboard.net.payload.plus.S2CPlusAckPayloads.*;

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
        default Type<?> type() {
            return Networking.type(getClass());
        }
    }

    public static <T extends CustomPacketPayload> CustomPacketPayload.Type<T> type(Class<T> payload) {
        return new CustomPacketPayload.Type<>(MarketBoardMod.id(payload.getSimpleName().toLowerCase()));
    }

    public static void register() {
        for (Class<? extends CustomPacketPayload> c : List.of(OpenScreenS2CPayload.class, OpenPlusScreenS2CPayload.class, S2CListPayload.class,
                S2CMyListingsPayload.class, S2CBalancePayload.class, S2CConfigPayload.class, S2CWithdrawPayload.class, S2CBuyAckPayload.class,
                S2CSellAckPayload.class, S2CRemoveAckPayload.class, S2CRepriceAckPayload.class, S2CPlusListPayload.class, S2CPlusMyListingsPayload.class,
                S2CPlusBalancesPayload.class, S2CPlusConfigPayload.class, BuyAck.class, SellAck.class, RemoveAck.class, RepriceAck.class, WithdrawResult.class)) {
            codec(PayloadTypeRegistry.playS2C(), c);
        }
        on(C2SRequestListPayload.class, (p, sp) -> new S2CListPayload(normal(listings(false, p.query(), null))));
        on(C2SRequestMyListingsPayload.class, (p, sp) -> new S2CMyListingsPayload(normal(listings(false, "", mine(sp)))));
        on(C2SRequestBalancePayload.class, (p, sp) -> new S2CBalancePayload(balance(sp, state.currency)));
        on(C2SRequestConfigPayload.class, (p, sp) -> new S2CConfigPayload(icon(state.currency), state.currency, state.sound));
        on(C2SBuyPayload.class, (p, sp) -> ack(S2CBuyAckPayload::new, () -> buy(sp, false, p.listingId())));
        on(C2SSellPayload.class, (p, sp) -> ack(S2CSellAckPayload::new, () -> sell(sp, false, p.slot(), p.qty(), price(p.price()))));
        on(C2SRemovePayload.class, (p, sp) -> ack(S2CRemoveAckPayload::new, () -> change(sp, false, p.listingId(), null)));
        on(C2SRepricePayload.class, (p, sp) -> ack(S2CRepriceAckPayload::new, () -> change(sp, false, p.listingId(), price(p.newPrice()))));
        on(C2SWithdrawPayload.class, (p, sp) -> new S2CWithdrawPayload(withdraw(sp, state.currency, p.amount())));
        on(C2SPlusRequestListPayload.class, (p, sp) -> new S2CPlusListPayload(plus(listings(true, p.query(), null))));
        on(C2SPlusRequestMyListingsPayload.class, (p, sp) -> new S2CPlusMyListingsPayload(plus(listings(true, "", mine(sp)))));
        on(C2SPlusRequestBalancesPayload.class, (p, sp) -> {
            Map<String, Long> balances = new LinkedHashMap<>();
            state.plusCurrencies.forEach(c -> balances.put(c, balance(sp, c)));
            return new S2CPlusBalancesPayload(balances);
        });
        on(C2SPlusRequestConfigPayload.class, (p, sp) -> new S2CPlusConfigPayload(state.plusCurrencies.stream().map(c -> icon(c)).toList(),
                state.plusCurrencies, state.plusSound));
        on(C2SPlusBuyPayload.class, (p, sp) -> ack(BuyAck::new, () -> buy(sp, true, p.listingId())));
        on(C2SPlusSellPayload.class, (p, sp) -> ack(SellAck::new, () -> sell(sp, true, p.slot(), p.quantity(), p.price())));
        on(C2SPlusRemovePayload.class, (p, sp) -> ack(RemoveAck::new, () -> change(sp, true, p.listingId(), null)));
        on(C2SPlusRepricePayload.class, (p, sp) -> ack(RepriceAck::new, () -> change(sp, true, p.listingId(), p.price())));
        on(C2SPlusWithdrawPayload.class, (p, sp) -> new WithdrawResult(p.currencyId(), withdraw(sp, p.currencyId(), p.amount())));
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        ServerPlayNetworking.send(player, payload);
    }

    private static <T extends CustomPacketPayload> void on(Class<T> request, BiFunction<T, ServerPlayer, CustomPacketPayload> answer) {
        ServerPlayNetworking.registerGlobalReceiver(codec(PayloadTypeRegistry.playC2S(), request), (p, ctx) -> sendToPlayer(ctx.player(), answer.apply(p, ctx.player())));
    }

    private static CustomPacketPayload ack(BiFunction<Boolean, String, CustomPacketPayload> ack, Supplier<String> action) {
        try {
            return ack.apply(true, action.get());
        } catch (IllegalStateException refused) {
            return ack.apply(false, refused.getMessage());
        }
    }

    /** The seller whose listings the manage view shows: the player, or everyone (null) for an OP2. */
    private static UUID mine(ServerPlayer player) {
        return isOp2(player) ? null : player.getUUID();
    }

    private static List<PriceEntry> price(int amount) {
        return List.of(new PriceEntry(state.currency, amount));
    }

    private static List<ClientMarketBoardData.Listing> normal(List<Listing> listings) {
        return listings.stream().map(l -> new ClientMarketBoardData.Listing(l.id(), l.sellerName(), l.stack(), (int) l.price().get(0).amount())).toList();
    }

    private static List<ClientMarketBoardPlusData.Listing> plus(List<Listing> listings) {
        return listings.stream().map(l -> new ClientMarketBoardPlusData.Listing(l.id(), l.sellerName(), l.stack(), l.price())).toList();
    }

    private static <T extends CustomPacketPayload> CustomPacketPayload.Type<T> codec(PayloadTypeRegistry registry, Class<T> payload) {
        registry.register(type(payload), StreamCodec.of((buf, p) -> buf.writeUtf(GSON.toJson(p)), buf -> GSON.fromJson(buf.readUtf(), payload)));
        return type(payload);
    }
}
