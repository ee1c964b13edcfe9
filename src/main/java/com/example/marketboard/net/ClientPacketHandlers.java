/*
 * Client reactions to server packets: they overwrite ClientMarketBoardData, play sounds through
 * HvClientSounds and send follow-up requests through MarketBoardClientNetworking.
 */
package com.example.marketboard.net;

import com.example.marketboard.client.net.*;
import com.example.marketboard.client.screen.*;
import com.example.marketboard.client.sound.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

/** The client's packet handlers, found by name and parameter types in FabricClientNetworking. */
public final class ClientPacketHandlers {
    private ClientPacketHandlers() {}

    /**
     * Opening asks for the config and, through handleAck, clears the message and asks for the full
     * list and the balance, so the new screen fills itself.
     */
    public static void handleOpen(boolean manage) {
        Minecraft.getInstance().setScreen(new MarketBoardScreen());
        HvClientSounds.playHelloNow();
        MarketBoardClientNetworking.requestConfig();
        handleAck(true, "");
    }

    public static void handleList(List<ClientMarketBoardData.Listing> entries) { ClientMarketBoardData.listings = entries; }
    public static void handleBalance(long balance) { ClientMarketBoardData.balance = balance; }
    public static void handleBuyAck(boolean ok, String msg) { handleAck(ok, msg); if (ok) HvClientSounds.playBuyNow(); }
    public static void handleSellAck(boolean ok, String msg) { handleAck(ok, msg); }
    /**
     * Treated as success even when nothing moved, so the screen shows Withdrew 0. and refreshes.
     */
    public static void handleWithdraw(long moved) { handleAck(true, "Withdrew " + moved + "."); }

    public static void handleConfig(ItemStack currencyStack, String currencyId, boolean soundEnabled) {
        ClientMarketBoardData.currencyId = currencyId;
        ClientMarketBoardData.soundEnabled = soundEnabled;
    }

    /** Keeps the message; when ok, asks again for the list and balance. */
    private static void handleAck(boolean ok, String msg) {
        ClientMarketBoardData.message = msg;
        if (!ok) return;
        // The empty query matches every listing on the server, so a success also drops any search
        // filter.
        MarketBoardClientNetworking.requestList("");
        MarketBoardClientNetworking.requestBalance();
    }

    public static void clientTick() {
        HvClientSounds.clientTick(Minecraft.getInstance());
        MarketBoardLoopManager.clientTick();
    }
}
