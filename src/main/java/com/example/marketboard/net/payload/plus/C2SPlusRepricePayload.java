/*
 * Carries a listing id and a full price list, each entry a currency id with an amount.
 */
package com.example.marketboard.net.payload.plus;

import com.example.marketboard.client.net.ClientMarketBoardPlusData;

import java.util.*;

public record C2SPlusRepricePayload(UUID listingId, List<ClientMarketBoardPlusData.PriceEntry> price) implements com.example.marketboard.net.Networking.Payload {}
