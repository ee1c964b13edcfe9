/*
 * A payload record wrapping a list of ClientMarketBoardPlusData listings, with a static TYPE built
 * by Networking.type from this class.
 */
package com.example.marketboard.net.payload.plus;

import com.example.marketboard.client.net.ClientMarketBoardPlusData;
import com.example.marketboard.net.Networking;

import java.util.List;

public record S2CPlusListPayload(List<ClientMarketBoardPlusData.Listing> entries) implements Networking.Payload {
    public static final Type<S2CPlusListPayload> TYPE = Networking.type(S2CPlusListPayload.class);
}
