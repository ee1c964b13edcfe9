/*
 * Client types for the Plus board, whose listings carry several price entries; PriceEntry is also
 * the price type the server-side listings store.
 */
package com.example.marketboard.client.net;

import java.util.*;

import net.minecraft.world.item.ItemStack;

/** What the client last received for the Plus board. */
public final class ClientMarketBoardPlusData {
    private ClientMarketBoardPlusData() {}

    public record PriceEntry(String currencyId, long amount) {}

    public record Listing(UUID id, String seller, ItemStack stack, List<PriceEntry> price) {}

    public static boolean soundEnabled = true;

    public static boolean isBlockSoundEnabled() {
        return soundEnabled;
    }
}
