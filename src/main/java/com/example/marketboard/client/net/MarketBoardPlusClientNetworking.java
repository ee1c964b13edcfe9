/*
 * The outgoing API for the Plus market. It mirrors the basic API, but balances are requested per
 * currency and prices are given as lists of PriceEntry. Each method builds one Plus payload and
 * passes it to FabricClientNetworking.sendToServer. Methods that take a listing id send nothing
 * when the id is null.
 */
package com.example.marketboard.client.net;

import com.example.marketboard.net.payload.plus.C2SPlusBuyPayload;
import com.example.marketboard.net.payload.plus.C2SPlusRemovePayload;
import com.example.marketboard.net.payload.plus.C2SPlusRepricePayload;
import com.example.marketboard.net.payload.plus.C2SPlusRequestBalancesPayload;
import com.example.marketboard.net.payload.plus.C2SPlusRequestConfigPayload;
import com.example.marketboard.net.payload.plus.C2SPlusRequestListPayload;
import com.example.marketboard.net.payload.plus.C2SPlusRequestMyListingsPayload;
import com.example.marketboard.net.payload.plus.C2SPlusSellPayload;
import com.example.marketboard.net.payload.plus.C2SPlusWithdrawPayload;

import java.util.List;
import java.util.UUID;

public final class MarketBoardPlusClientNetworking {
    private MarketBoardPlusClientNetworking() {}

    public static void requestList(String query) {
        // As in the basic API, a null query becomes an empty string before the payload is built.
        FabricClientNetworking.sendToServer(new C2SPlusRequestListPayload(query == null ? "" : query));
    }

    public static void requestBalances() {
        FabricClientNetworking.sendToServer(new C2SPlusRequestBalancesPayload());
    }

    public static void requestMyListings() {
        FabricClientNetworking.sendToServer(new C2SPlusRequestMyListingsPayload());
    }

    public static void requestConfig() {
        FabricClientNetworking.sendToServer(new C2SPlusRequestConfigPayload());
    }

    public static void buy(UUID listingId) {
        if (listingId == null) return;
        FabricClientNetworking.sendToServer(new C2SPlusBuyPayload(listingId));
    }

    /**
     * This method neither copies the price list nor checks it for null or emptiness; the list goes
     * into the payload as it is.
     */
    public static void sell(int slot, int quantity, List<ClientMarketBoardPlusData.PriceEntry> price) {
        FabricClientNetworking.sendToServer(new C2SPlusSellPayload(slot, quantity, price));
    }

    public static void remove(UUID listingId) {
        if (listingId == null) return;
        FabricClientNetworking.sendToServer(new C2SPlusRemovePayload(listingId));
    }

    /**
     * Only the listing id is checked for null; the new price list is passed straight into the
     * payload without any check.
     */
    public static void reprice(UUID listingId, List<ClientMarketBoardPlusData.PriceEntry> price) {
        if (listingId == null) return;
        FabricClientNetworking.sendToServer(new C2SPlusRepricePayload(listingId, price));
    }

    public static void withdraw(String currencyId, long amount) {
        // A null currency id becomes an empty string, just as requestList treats its query; the
        // amount is not checked.
        FabricClientNetworking.sendToServer(new C2SPlusWithdrawPayload(currencyId == null ? "" : currencyId, amount));
    }
}
