/*
 * An empty record; its network type id derives from its class name.
 */
package com.example.marketboard.net.payload;

public record C2SRequestMyListingsPayload() implements com.example.marketboard.net.Networking.Payload {}
