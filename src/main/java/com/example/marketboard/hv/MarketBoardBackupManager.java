package com.example.marketboard.hv;

import com.example.marketboard.MarketBoardMod;

import java.io.*;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.server.MinecraftServer;

/** Loads the market as the server starts; every 6000 ticks copies its file to a backup, keeping 10. */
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
        if (++ticks % 6000 != 0 || !Files.exists(MarketBoardUtil.file)) return;
        Path dir = MarketBoardUtil.file.resolveSibling("marketboard_backups");
        try {
            Files.createDirectories(dir);
            Files.copy(MarketBoardUtil.file, dir.resolve(new SimpleDateFormat("yyyyMMdd-HHmmss-SSS").format(new Date()) + ".json"));
            try (Stream<Path> files = Files.list(dir)) {
                List<Path> backups = files.sorted().toList();
                for (Path old : backups.subList(0, Math.max(0, backups.size() - 10))) Files.delete(old);
            }
        } catch (IOException e) {
            MarketBoardMod.LOGGER.error("Market Board backup failed", e);
        }
    }
}
