/*
 * Keeps one server-wide State of listings, per-player balances, currency and sound flags, read
 * from marketboard.json by load and rewritten whole by save. load must run first, since file and
 * state stay null until it does. sell, buy and withdraw change the state, then save at once. sell
 * and buy refuse by throwing IllegalStateException with a player-facing reason before changing
 * anything.
 */
package com.example.marketboard.hv;

import com.example.marketboard.MarketBoardMod;
import com.example.marketboard.client.net.ClientMarketBoardPlusData.PriceEntry;

import com.google.gson.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.LevelResource;

/** The market and board settings, saved in the world folder; refusals throw IllegalStateException. */
public final class MarketBoardUtil {
    private MarketBoardUtil() {}

    public record Listing(UUID id, UUID seller, String sellerName, ItemStack stack, List<PriceEntry> price) {}

    public static final class State {
        public List<Listing> listings = new ArrayList<>();
        /**
         * Player UUID to currency id to amount held; buys credit it and withdraw debits it.
         */
        public Map<UUID, Map<String, Long>> balances = new HashMap<>();
        public String currency = "";
        public boolean sound = true;
        public boolean plusSound = true;
    }

    /**
     * Stacks travel as [item id, count], or [] when empty, both on disk and in packets, so only
     * the item and count survive.
     */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(ItemStack.class, (JsonSerializer<ItemStack>) (s, t, c) -> c.serialize(s.isEmpty() ? List.of() : List.of(itemId(s), s.getCount())))
            .registerTypeAdapter(ItemStack.class, (JsonDeserializer<ItemStack>) (j, t, c) -> j.getAsJsonArray().isEmpty() ? ItemStack.EMPTY
                    : new ItemStack(icon(j.getAsJsonArray().get(0).getAsString()).getItem(), j.getAsJsonArray().get(1).getAsInt()))
            .create();
    static Path file;
    public static State state;

    static void load(MinecraftServer s) throws IOException {
        file = s.getWorldPath(LevelResource.ROOT).resolve("marketboard.json");
        // A missing file starts a fresh State; keys missing from the JSON keep the field defaults
        // above, since Gson uses the no-argument constructor.
        state = Files.exists(file) ? GSON.fromJson(Files.readString(file), State.class) : new State();
    }

    public static void save() {
        try {
            Files.createDirectories(file.getParent());
            // Failures are logged, not thrown, so the in-memory change stays even if the disk copy
            // lags behind.
            Files.writeString(file, GSON.toJson(state));
        } catch (IOException e) {
            MarketBoardMod.LOGGER.error("Could not save {}", file, e);
        }
    }

    public static boolean isOp2(ServerPlayer player) {
        return player.hasPermissions(2);
    }

    private static void check(boolean ok, String reason) {
        if (!ok) throw new IllegalStateException(reason);
    }

    public static String itemId(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
    }

    public static ItemStack icon(String currency) {
        return currency.isEmpty() ? ItemStack.EMPTY : new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(currency)));
    }

    private static String describe(ItemStack stack) {
        return stack.getCount() + " " + stack.getHoverName().getString();
    }

    public static long balance(ServerPlayer player) {
        // Counts only the current board currency; a player or currency with no entry reads as 0.
        return state.balances.getOrDefault(player.getUUID(), Map.of()).getOrDefault(state.currency, 0L);
    }

    /** The normal board's price: one entry, a positive amount of the board currency. */
    private static List<PriceEntry> price(int amount) {
        // Checked before the amount, so with no currency set every listing is refused with this
        // reason.
        check(!state.currency.isEmpty(), "No currency is set.");
        check(amount > 0, "Invalid price.");
        return List.of(new PriceEntry(state.currency, amount));
    }

    public static String sell(ServerPlayer player, int slot, int qty, int amount) {
        // Priced before the inventory is touched, so a refused price leaves the slot as it was.
        List<PriceEntry> price = price(amount);
        Inventory inv = player.getInventory();
        check(slot >= 0 && slot < inv.getContainerSize() && qty > 0 && qty <= inv.getItem(slot).getCount(), "Invalid slot or quantity.");
        // split removes qty from the slot and returns it as a new stack: 20 in the slot with qty 5
        // leaves 15 and lists 5.
        ItemStack stack = inv.getItem(slot).split(qty);
        state.listings.add(new Listing(UUID.randomUUID(), player.getUUID(), player.getName().getString(), stack, price));
        save();
        return "Listed " + describe(stack) + ".";
    }

    public static String buy(ServerPlayer player, UUID id) {
        Listing l = state.listings.stream().filter(x -> x.id().equals(id)).findFirst().orElse(null);
        check(l != null, "That listing is gone.");
        PriceEntry price = l.price().get(0);
        // A dry run comes first, so a buyer who is short loses nothing; only then are the currency
        // items removed.
        check(take(player.getInventory(), price, false), "Not enough " + price.currencyId() + ".");
        take(player.getInventory(), price, true);
        state.balances.computeIfAbsent(l.seller(), k -> new HashMap<>()).merge(price.currencyId(), price.amount(), Long::sum);
        // Built before give, because adding to the inventory can shrink the stack to nothing and
        // the message would then read 0.
        String bought = "Bought " + describe(l.stack()) + ".";
        state.listings.remove(l);
        give(player, l.stack());
        save();
        return bought;
    }

    private static boolean take(Inventory inv, PriceEntry price, boolean take) {
        long left = price.amount();
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack s = inv.getItem(i);
            // Takes up to what is still owed from each matching stack: owing 10 across stacks of 4
            // and 64 takes 4, then 6.
            int here = !s.isEmpty() && itemId(s).equals(price.currencyId()) ? (int) Math.min(left, s.getCount()) : 0;
            if (take) s.shrink(here);
            left -= here;
        }
        return left == 0;
    }

    public static long withdraw(ServerPlayer player, long amount) {
        // Clamped to the balance; a request of 0 or less, or an empty balance, changes nothing.
        long moved = Math.min(amount, balance(player));
        if (moved <= 0) return 0;
        // A positive balance implies the player's map exists, so get cannot miss here.
        state.balances.get(player.getUUID()).merge(state.currency, -moved, Long::sum);
        // Paid in stacks of at most 64: withdrawing 150 gives 64, 64 and 22.
        for (long left = moved; left > 0; left -= 64) give(player, new ItemStack(icon(state.currency).getItem(), (int) Math.min(left, 64)));
        save();
        return moved;
    }

    /** Into the player's inventory; what doesn't fit drops at their feet. */
    private static void give(ServerPlayer player, ItemStack stack) {
        player.getInventory().add(stack);
        if (!stack.isEmpty()) player.drop(stack, false);
    }

    /** Nothing is owed until listings can be removed. */
    public static void deliverPendingOnLogin(ServerPlayer player) {}
}
