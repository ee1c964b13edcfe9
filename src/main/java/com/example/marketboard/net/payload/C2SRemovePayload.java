package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

import java.util.UUID;

public record C2SRemovePayload(UUID listingId) implements Networking.Payload {}
