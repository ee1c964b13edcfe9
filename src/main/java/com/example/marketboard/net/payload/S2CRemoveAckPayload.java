/*
 * An ok flag and a message, shaped like the buy and sell acknowledgements.
 */
package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

public record S2CRemoveAckPayload(boolean ok, String msg) implements Networking.Payload {
    public static final Type<S2CRemoveAckPayload> TYPE = Networking.type(S2CRemoveAckPayload.class);
}
