/*
 * The sender's balance in the current board currency, answering a balance request.
 */
package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

public record S2CBalancePayload(long balance) implements Networking.Payload {
    public static final Type<S2CBalancePayload> TYPE = Networking.type(S2CBalancePayload.class);
}
