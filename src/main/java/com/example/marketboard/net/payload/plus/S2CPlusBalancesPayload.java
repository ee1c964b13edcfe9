/*
 * A payload record mapping string keys to long balances, with a static TYPE built from this class.
 */
package com.example.marketboard.net.payload.plus;

import com.example.marketboard.net.Networking;

import java.util.Map;

public record S2CPlusBalancesPayload(Map<String, Long> balances) implements Networking.Payload {
    public static final Type<S2CPlusBalancesPayload> TYPE = Networking.type(S2CPlusBalancesPayload.class);
}
