/*
 * Empty request answered with the currency icon, currency id and sound flag.
 */
package com.example.marketboard.net.payload;

public record C2SRequestConfigPayload() implements com.example.marketboard.net.Networking.Payload {}
