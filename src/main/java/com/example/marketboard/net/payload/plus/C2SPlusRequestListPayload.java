/*
 * Plus-board record holding one query string, sent as JSON.
 */
package com.example.marketboard.net.payload.plus;

public record C2SPlusRequestListPayload(String query) implements com.example.marketboard.net.Networking.Payload {}
