/*
 * Empty Plus-board record whose network id derives from its class name.
 */
package com.example.marketboard.net.payload.plus;

public record C2SPlusRequestBalancesPayload() implements com.example.marketboard.net.Networking.Payload {}
