/*
 * Server hooks for the market file: start-up resets the tick count and loads the state, rethrowing
 * read errors unchecked. Ticks periodically copy the saved JSON into a backups folder beside it.
 */
package com.example.marketboard.hv;

import com.example.marketboard.MarketBoardMod;

import java.io.*;
import java.nio.file.*;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.server.MinecraftServer;

/** Loads the market at start; backs it up every 6000 ticks, keeping the newest 10. */
public final class MarketBoardBackupManager {
    private MarketBoardBackupManager() {}

    private static int ticks;

    public static void onServerStarting(MinecraftServer server) {
        ticks = 0;
        try {
            MarketBoardUtil.load(server);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void onServerTick(MinecraftServer server) {
        // Runs on ticks 6000, 12000 and so on, and only once the market file exists.
        if (++ticks % 6000 > 0 || !Files.exists(MarketBoardUtil.file)) return;
        Path dir = MarketBoardUtil.file.resolveSibling("marketboard_backups");
        try {
            Files.copy(MarketBoardUtil.file, Files.createDirectories(dir).resolve(System.currentTimeMillis() + ".json"));
            try (Stream<Path> backups = Files.list(dir)) {
                // Names are millisecond timestamps, so reverse text order puts newest first while
                // they share a digit count; every file past the tenth is deleted.
                backups.sorted(Comparator.reverseOrder()).skip(10).forEach(old -> old.toFile().delete());
            }
        } catch (IOException e) {
            MarketBoardMod.LOGGER.error("Market Board backup failed", e);
        }
    }
}
