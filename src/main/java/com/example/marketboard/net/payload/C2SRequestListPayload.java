/*
 * Search text; the server returns listings whose item name contains it, ignoring case.
 */
package com.example.marketboard.net.payload;

public record C2SRequestListPayload(String query) implements com.example.marketboard.net.Networking.Payload {}
