/*
 * An empty payload record with no fields, so it carries no data.
 */
package com.example.marketboard.net.payload.plus;

public record C2SPlusRequestMyListingsPayload() implements com.example.marketboard.net.Networking.Payload {}
