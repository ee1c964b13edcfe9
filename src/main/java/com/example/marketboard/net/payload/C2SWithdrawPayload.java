package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

public record C2SWithdrawPayload(long amount) implements Networking.Payload {}
