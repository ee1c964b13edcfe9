/*
 * Requested amount; the server pays out at most the sender's balance.
 */
package com.example.marketboard.net.payload;

public record C2SWithdrawPayload(long amount) implements com.example.marketboard.net.Networking.Payload {}
