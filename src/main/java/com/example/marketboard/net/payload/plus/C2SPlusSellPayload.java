/*
 * A payload record holding a slot number, a quantity and a list of ClientMarketBoardPlusData price
 * entries.
 */
package com.example.marketboard.net.payload.plus;

import com.example.marketboard.client.net.ClientMarketBoardPlusData;

import java.util.List;

public record C2SPlusSellPayload(int slot, int quantity, List<ClientMarketBoardPlusData.PriceEntry> price) implements com.example.marketboard.net.Networking.Payload {}
