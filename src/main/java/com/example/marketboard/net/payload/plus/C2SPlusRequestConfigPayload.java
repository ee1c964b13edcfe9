/*
 * Empty Plus-board record; its type id is its lowercase class name.
 */
package com.example.marketboard.net.payload.plus;

public record C2SPlusRequestConfigPayload() implements com.example.marketboard.net.Networking.Payload {}
