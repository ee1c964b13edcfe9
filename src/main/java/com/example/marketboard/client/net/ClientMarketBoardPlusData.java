package com.example.marketboard.client.net;

import java.util.*;

import net.minecraft.world.item.ItemStack;

/** What the client last received for the Plus board. */
public final class ClientMarketBoardPlusData {
    private ClientMarketBoardPlusData() {}

    public record PriceEntry(String currencyId, long amount) {}

    public record Listing(UUID id, String seller, ItemStack stack, List<PriceEntry> price) {}

    public static List<Listing> listings = List.of();
    public static List<Listing> myListings = List.of();
    public static Map<String, Long> balances = Map.of();
    public static List<ItemStack> currencyIcons = List.of();
    public static List<String> currencyIds = List.of();
    public static boolean soundEnabled = true;
    public static String message = "";

    public static boolean isBlockSoundEnabled() {
        return soundEnabled;
    }
}
