/*
 * A payload record pairing a currency id string with a long amount.
 */
package com.example.marketboard.net.payload.plus;

public record C2SPlusWithdrawPayload(String currencyId, long amount) implements com.example.marketboard.net.Networking.Payload {}
