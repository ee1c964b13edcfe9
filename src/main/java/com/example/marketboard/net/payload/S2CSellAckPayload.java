/*
 * Sell result: true with the listed text, or false with the refusal reason.
 */
package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

public record S2CSellAckPayload(boolean ok, String msg) implements Networking.Payload {
    public static final Type<S2CSellAckPayload> TYPE = Networking.type(S2CSellAckPayload.class);
}
