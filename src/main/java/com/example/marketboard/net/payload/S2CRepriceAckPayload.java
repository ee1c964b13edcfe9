/*
 * Another ok flag with a message, the same shape ack() builds for buy and sell.
 */
package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

public record S2CRepriceAckPayload(boolean ok, String msg) implements Networking.Payload {
    public static final Type<S2CRepriceAckPayload> TYPE = Networking.type(S2CRepriceAckPayload.class);
}
