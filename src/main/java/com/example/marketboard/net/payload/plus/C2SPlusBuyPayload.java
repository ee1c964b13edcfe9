package com.example.marketboard.net.payload.plus;

import com.example.marketboard.net.Networking;

import java.util.UUID;

public record C2SPlusBuyPayload(UUID listingId) implements Networking.Payload {}
