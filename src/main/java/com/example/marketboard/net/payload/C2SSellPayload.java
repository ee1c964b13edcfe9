package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

public record C2SSellPayload(int slot, int qty, int price) implements Networking.Payload {}
