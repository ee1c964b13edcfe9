/*
 * Inventory slot, quantity and price the server checks before listing.
 */
package com.example.marketboard.net.payload;

public record C2SSellPayload(int slot, int qty, int price) implements com.example.marketboard.net.Networking.Payload {}
