/*
 * Record carrying a listing id and a new single int price.
 */
package com.example.marketboard.net.payload;

import java.util.UUID;

public record C2SRepricePayload(UUID listingId, int newPrice) implements com.example.marketboard.net.Networking.Payload {}
