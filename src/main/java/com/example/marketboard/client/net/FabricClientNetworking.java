/*
 * Connects Fabric networking to the static packet handlers in ClientPacketHandlers. registerClient
 * binds each server-to-client payload type to a receiver that moves the work onto the client
 * thread with execute. That work calls a handler of a given name by reflection, passing the
 * payload's fields as arguments in a fixed order. invokeClient first checks that the Minecraft
 * client class can be found, then looks up the handler on every packet, and turns any failure into
 * a log line instead of throwing. sendToServer is the outgoing path, used by both request classes
 * in this package.
 */
package com.example.marketboard.client.net;

import com.example.marketboard.MarketBoardMod;
import com.example.marketboard.net.payload.OpenPlusScreenS2CPayload;
import com.example.marketboard.net.payload.OpenScreenS2CPayload;
import com.example.marketboard.net.payload.S2CBalancePayload;
import com.example.marketboard.net.payload.S2CBuyAckPayload;
import com.example.marketboard.net.payload.S2CConfigPayload;
import com.example.marketboard.net.payload.S2CListPayload;
import com.example.marketboard.net.payload.S2CMyListingsPayload;
import com.example.marketboard.net.payload.S2CRemoveAckPayload;
import com.example.marketboard.net.payload.S2CRepriceAckPayload;
import com.example.marketboard.net.payload.S2CSellAckPayload;
import com.example.marketboard.net.payload.S2CWithdrawPayload;
import com.example.marketboard.net.payload.plus.S2CPlusAckPayloads;
import com.example.marketboard.net.payload.plus.S2CPlusBalancesPayload;
import com.example.marketboard.net.payload.plus.S2CPlusConfigPayload;
import com.example.marketboard.net.payload.plus.S2CPlusListPayload;
import com.example.marketboard.net.payload.plus.S2CPlusMyListingsPayload;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.item.ItemStack;

public final class FabricClientNetworking {
    private FabricClientNetworking() {}

    /**
     * The name and Class[] in each call must exactly match a public static method in
     * ClientPacketHandlers. Primitive types count, so boolean.class and Boolean.class differ. If
     * they don't match, the lookup fails and the packet is dropped with a logged error.
     */
    public static void registerClient() {
        // UI open packets (typed)
        ClientPlayNetworking.registerGlobalReceiver(OpenScreenS2CPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handleOpen", new Class<?>[]{boolean.class}, new Object[]{payload.manage()})));
        // Carries the same boolean manage flag as the open packet above, but goes to
        // handleOpenPlus.
        ClientPlayNetworking.registerGlobalReceiver(OpenPlusScreenS2CPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handleOpenPlus", new Class<?>[]{boolean.class}, new Object[]{payload.manage()})));

        // Data packets
        ClientPlayNetworking.registerGlobalReceiver(S2CListPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handleList", new Class<?>[]{List.class}, new Object[]{payload.entries()})));
        // The balance is a primitive long, so the lookup uses long.class and needs a handler that
        // takes a primitive long parameter.
        ClientPlayNetworking.registerGlobalReceiver(S2CBalancePayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handleBalance", new Class<?>[]{long.class}, new Object[]{payload.balance()})));
        ClientPlayNetworking.registerGlobalReceiver(S2CMyListingsPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handleMyListings", new Class<?>[]{List.class}, new Object[]{payload.entries()})));
        // The four basic ack packets share one shape: a success flag followed by a message string,
        // in that order.
        ClientPlayNetworking.registerGlobalReceiver(S2CBuyAckPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handleBuyAck", new Class<?>[]{boolean.class, String.class}, new Object[]{payload.ok(), payload.msg()})));
        ClientPlayNetworking.registerGlobalReceiver(S2CSellAckPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handleSellAck", new Class<?>[]{boolean.class, String.class}, new Object[]{payload.ok(), payload.msg()})));
        ClientPlayNetworking.registerGlobalReceiver(S2CRemoveAckPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handleRemoveAck", new Class<?>[]{boolean.class, String.class}, new Object[]{payload.ok(), payload.msg()})));
        ClientPlayNetworking.registerGlobalReceiver(S2CRepriceAckPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handleRepriceAck", new Class<?>[]{boolean.class, String.class}, new Object[]{payload.ok(), payload.msg()})));
        // The argument order must match the handler's parameter order: currency item stack, then
        // currency id, then the sound flag.
        ClientPlayNetworking.registerGlobalReceiver(S2CConfigPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handleConfig", new Class<?>[]{ItemStack.class, String.class, boolean.class}, new Object[]{payload.currencyStack(), payload.currencyId(), payload.soundEnabled()})));
        // Passes the payload's moved value to handleWithdraw as a single long.
        ClientPlayNetworking.registerGlobalReceiver(S2CWithdrawPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handleWithdraw", new Class<?>[]{long.class}, new Object[]{payload.moved()})));

        // Plus packets

        ClientPlayNetworking.registerGlobalReceiver(S2CPlusListPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handlePlusList", new Class<?>[]{List.class}, new Object[]{payload.entries()})));
        // Balances arrive as one Map, so the handler must declare its parameter as Map; getMethod
        // matches parameter types exactly, so a HashMap parameter would not be found.
        ClientPlayNetworking.registerGlobalReceiver(S2CPlusBalancesPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handlePlusBalances", new Class<?>[]{Map.class}, new Object[]{payload.balances()})));
        ClientPlayNetworking.registerGlobalReceiver(S2CPlusMyListingsPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handlePlusMyListings", new Class<?>[]{List.class}, new Object[]{payload.entries()})));
        // Icons and ids travel as two separate lists, and generics are erased, so the lookup
        // checks only List, List, boolean, not the element types.
        ClientPlayNetworking.registerGlobalReceiver(S2CPlusConfigPayload.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handlePlusConfig", new Class<?>[]{List.class, List.class, boolean.class}, new Object[]{payload.currencyIcons(), payload.currencyIds(), payload.soundEnabled()})));

        // Plus acks
        ClientPlayNetworking.registerGlobalReceiver(S2CPlusAckPayloads.BuyAck.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handlePlusBuyAck", new Class<?>[]{boolean.class, String.class}, new Object[]{payload.ok(), payload.msg()})));
        ClientPlayNetworking.registerGlobalReceiver(S2CPlusAckPayloads.SellAck.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handlePlusSellAck", new Class<?>[]{boolean.class, String.class}, new Object[]{payload.ok(), payload.msg()})));
        ClientPlayNetworking.registerGlobalReceiver(S2CPlusAckPayloads.RemoveAck.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handlePlusRemoveAck", new Class<?>[]{boolean.class, String.class}, new Object[]{payload.ok(), payload.msg()})));
        ClientPlayNetworking.registerGlobalReceiver(S2CPlusAckPayloads.RepriceAck.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handlePlusRepriceAck", new Class<?>[]{boolean.class, String.class}, new Object[]{payload.ok(), payload.msg()})));
        // Unlike the other Plus acks, this one sends the currency id before the amount, so the
        // signature is String followed by long.
        ClientPlayNetworking.registerGlobalReceiver(S2CPlusAckPayloads.WithdrawResult.TYPE,
                (payload, ctx) -> ctx.client().execute(() -> invokeClient("handlePlusWithdraw", new Class<?>[]{String.class, long.class}, new Object[]{payload.currencyId(), payload.moved()})));
    }

    /** Reflective client-only dispatch to the static handlers in ClientPacketHandlers. */
    private static void invokeClient(String method, Class<?>[] sig, Object[] args) {
        // When the client class cannot be found, this returns without logging and the handler call
        // is skipped.
        if (!isClient()) return;
        try {
            // Passing false loads the class without running its static initializers; they run
            // later, when the static handler is invoked for the first time.
            Class<?> c = Class.forName("com.example.marketboard.net.ClientPacketHandlers", false, FabricClientNetworking.class.getClassLoader());
            // getMethod sees only public methods and throws NoSuchMethodException when the name or
            // parameter types differ; that exception goes to the catch below. Nothing is cached,
            // so the lookup runs again for every packet.
            Method m = c.getMethod(method, sig);
            // The receiver is null because the handlers are static. Boxed values such as Boolean
            // and Long are unboxed to match the primitive signature. An exception thrown inside a
            // handler arrives wrapped in InvocationTargetException and is also logged below.
            m.invoke(null, args);
        } catch (Throwable t) {
            MarketBoardMod.LOGGER.error("Client packet handler {} failed", method, t);
        }
    }

    private static boolean isClient() {
        try {
            // Probes for the Minecraft client class without initializing it. If the class is
            // found, the code treats itself as running on the client; any Throwable,
            // NoClassDefFoundError included, means it is not.
            Class.forName("net.minecraft.client.Minecraft", false, FabricClientNetworking.class.getClassLoader());
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /** Sends a payload to the server; null payloads are ignored. */
    public static void sendToServer(CustomPacketPayload payload) {
        if (payload == null) return;
        ClientPlayNetworking.send(payload);
    }
}
