/*
 * Buy result: true with the bought text, or false with the refusal reason.
 */
package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

public record S2CBuyAckPayload(boolean ok, String msg) implements Networking.Payload {
    public static final Type<S2CBuyAckPayload> TYPE = Networking.type(S2CBuyAckPayload.class);
}
