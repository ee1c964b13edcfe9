/*
 * Listings matching a search, already converted to the client's form with seller name and a single
 * int price.
 */
package com.example.marketboard.net.payload;

import com.example.marketboard.client.net.ClientMarketBoardData;
import com.example.marketboard.net.Networking;

import java.util.List;

public record S2CListPayload(List<ClientMarketBoardData.Listing> entries) implements Networking.Payload {
    public static final Type<S2CListPayload> TYPE = Networking.type(S2CListPayload.class);
}
