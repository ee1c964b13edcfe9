/*
 * Static fields hold the normal board's latest server data on the client; ClientPacketHandlers
 * overwrite them, and MarketBoardScreen reads the listings, balance, currency and message each
 * frame.
 */
package com.example.marketboard.client.net;

import java.util.*;

import net.minecraft.world.item.ItemStack;

/** What the client last received for the normal board. */
public final class ClientMarketBoardData {
    private ClientMarketBoardData() {}

    public record Listing(UUID id, String seller, ItemStack stack, int price) {}

    /**
     * Starts empty, so the screen shows no rows before the first list arrives.
     */
    public static List<Listing> listings = List.of();
    public static long balance;
    public static String currencyId = "";
    public static boolean soundEnabled = true;
    public static String message = "";

    public static boolean isBlockSoundEnabled() {
        return soundEnabled;
    }
}
