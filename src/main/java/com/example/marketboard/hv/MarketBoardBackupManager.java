package com.example.marketboard.hv;

import java.io.*;

import net.minecraft.server.MinecraftServer;

/** Loads the market as the server starts. */
public final class MarketBoardBackupManager {
    private MarketBoardBackupManager() {}

    public static void onServerStarting(MinecraftServer server) {
        try {
            MarketBoardUtil.load(server);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Backup copies are not made yet. */
    public static void onServerTick(MinecraftServer server) {}
}
