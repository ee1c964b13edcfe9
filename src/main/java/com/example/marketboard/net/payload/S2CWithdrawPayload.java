/*
 * How much was actually paid out, zero when nothing moved.
 */
package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

public record S2CWithdrawPayload(long moved) implements Networking.Payload {
    public static final Type<S2CWithdrawPayload> TYPE = Networking.type(S2CWithdrawPayload.class);
}
