/*
 * Same shape as S2CPlusListPayload, a list of listings, but a separate record whose TYPE is built
 * from this class.
 */
package com.example.marketboard.net.payload.plus;

import com.example.marketboard.client.net.ClientMarketBoardPlusData;
import com.example.marketboard.net.Networking;

import java.util.List;

public record S2CPlusMyListingsPayload(List<ClientMarketBoardPlusData.Listing> entries) implements Networking.Payload {
    public static final Type<S2CPlusMyListingsPayload> TYPE = Networking.type(S2CPlusMyListingsPayload.class);
}
