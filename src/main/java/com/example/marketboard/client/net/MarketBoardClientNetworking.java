/*
 * A thin outgoing API for the basic market. Each method wraps its arguments in one
 * client-to-server payload and passes it to FabricClientNetworking.sendToServer. Nothing here
 * waits for a reply or returns a result.
 */
package com.example.marketboard.client.net;

import com.example.marketboard.net.payload.C2SBuyPayload;
import com.example.marketboard.net.payload.C2SRemovePayload;
import com.example.marketboard.net.payload.C2SRepricePayload;
import com.example.marketboard.net.payload.C2SRequestBalancePayload;
import com.example.marketboard.net.payload.C2SRequestConfigPayload;
import com.example.marketboard.net.payload.C2SRequestListPayload;
import com.example.marketboard.net.payload.C2SRequestMyListingsPayload;
import com.example.marketboard.net.payload.C2SSellPayload;
import com.example.marketboard.net.payload.C2SWithdrawPayload;

import java.util.UUID;

public final class MarketBoardClientNetworking {
    private MarketBoardClientNetworking() {}

    public static void requestList(String query) {
        // A null query is sent as an empty string, so this payload never carries null.
        FabricClientNetworking.sendToServer(new C2SRequestListPayload(query == null ? "" : query));
    }

    public static void requestBalance() {
        FabricClientNetworking.sendToServer(new C2SRequestBalancePayload());
    }

    public static void requestMyListings() {
        FabricClientNetworking.sendToServer(new C2SRequestMyListingsPayload());
    }

    public static void requestConfig() {
        FabricClientNetworking.sendToServer(new C2SRequestConfigPayload());
    }

    public static void buy(UUID listingId) {
        // A null listing id sends nothing, and the caller gets no sign that the request was
        // dropped.
        if (listingId == null) return;
        FabricClientNetworking.sendToServer(new C2SBuyPayload(listingId));
    }

    /**
     * The client does no range checks: slot, quantity and price go to the server exactly as given,
     * including zero or negative values.
     */
    public static void sell(int slot, int qty, int price) {
        FabricClientNetworking.sendToServer(new C2SSellPayload(slot, qty, price));
    }

    public static void withdraw(long amount) {
        // The amount is passed through unchanged, with no check for zero or sign.
        FabricClientNetworking.sendToServer(new C2SWithdrawPayload(amount));
    }

    public static void reprice(UUID listingId, int newPrice) {
        if (listingId == null) return;
        FabricClientNetworking.sendToServer(new C2SRepricePayload(listingId, newPrice));
    }

    public static void remove(UUID listingId) {
        if (listingId == null) return;
        FabricClientNetworking.sendToServer(new C2SRemovePayload(listingId));
    }
}
