/*
 * Empty request answered with the sender's balance in the board currency.
 */
package com.example.marketboard.net.payload;

public record C2SRequestBalancePayload() implements com.example.marketboard.net.Networking.Payload {}
