package com.example.marketboard.net.payload.plus;

import com.example.marketboard.net.Networking;

public record C2SPlusRequestConfigPayload() implements Networking.Payload {}
