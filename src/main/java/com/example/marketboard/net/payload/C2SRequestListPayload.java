package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

public record C2SRequestListPayload(String query) implements Networking.Payload {}
