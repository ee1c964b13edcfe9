/*
 * Plus-board record carrying one listing id; its type id comes from its class name.
 */
package com.example.marketboard.net.payload.plus;

import java.util.UUID;

public record C2SPlusBuyPayload(UUID listingId) implements com.example.marketboard.net.Networking.Payload {}
