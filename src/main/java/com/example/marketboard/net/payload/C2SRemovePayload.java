/*
 * Record carrying one listing id; its type id comes from its class name.
 */
package com.example.marketboard.net.payload;

import java.util.UUID;

public record C2SRemovePayload(UUID listingId) implements com.example.marketboard.net.Networking.Payload {}
