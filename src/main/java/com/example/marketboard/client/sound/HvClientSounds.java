/*
 * Plays the market board's greeting, purchase and farewell sounds on the client, each gated by a
 * shared debounce. clientTick compares the current screen with the previous tick's result, kept in
 * wasInMarketBoard, to spot the board GUI opening or closing, while playHelloNow and playBuyNow
 * play on demand. Every path ends in tryPlayClient, which applies a 150 ms gap between any two
 * sounds and a 2 s cooldown per kind, then queues playback on the client thread. clientTick must
 * run every tick, or an open-and-close inside the gap goes unseen.
 */
package com.example.marketboard.client.sound;

import com.example.marketboard.client.screen.IMarketBoardScreen;
import com.example.marketboard.sound.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Util;

public final class HvClientSounds {
    private HvClientSounds() {}

    // 로컬 GUI 사운드(버튼/UI)용 디바운스
    private static final long PER_SOUND_COOLDOWN_MS = 2_000L;
    private static final long GLOBAL_DEBOUNCE_MS = 150L;

    /**
     * Written only when a sound is accepted, so a rejected call never extends a cooldown;
     * lastAnyMs is shared by all three kinds.
     */
    private static long lastAnyMs = 0L;
    private static long lastHelloMs = 0L;
    private static long lastBuyMs = 0L;
    private static long lastByeMs = 0L;

    private enum SoundKind { HELLO, BUY, BYE }

    /** HI 사운드 즉시 재생 (쿨다운 적용) */
    public static void playHelloNow() {
        Minecraft mc = Minecraft.getInstance();
        if (mc == null) return;
        tryPlayClient(mc, ModSounds.HV_HI, SoundKind.HELLO);
    }

    /** BUY 사운드 즉시 재생 (쿨다운 적용) */
    public static void playBuyNow() {
        Minecraft mc = Minecraft.getInstance();
        if (mc == null) return;
        tryPlayClient(mc, ModSounds.HV_BUY, SoundKind.BUY);
    }

    /**
     * The previous tick's screen state; it is updated even when the sound was suppressed, so a
     * blocked HELLO is not retried on later ticks.
     */
    private static boolean wasInMarketBoard = false;

    public static void clientTick(Minecraft mc) {
        if (mc == null) return;

        boolean inMb = (mc.gui.screen() instanceof IMarketBoardScreen);

        // HI: 게시판 GUI 진입
        if (inMb && !wasInMarketBoard) {
            tryPlayClient(mc, ModSounds.HV_HI, SoundKind.HELLO);
        }

        // BYE: 게시판 GUI 종료 (서버 연결이 유지된 경우에만)
        if (!inMb && wasInMarketBoard) {
            // Requiring a live connection, level and player keeps BYE silent when the screen
            // closes because of a disconnect.
            if (mc.getConnection() != null && mc.level != null && mc.player != null) {
                Connection conn = mc.getConnection().getConnection();
                if (conn != null && conn.isConnected()) {
                    tryPlayClient(mc, ModSounds.HV_BYE, SoundKind.BYE);
                }
            }
        }

        wasInMarketBoard = inMb;
    }

    private static void tryPlayClient(Minecraft mc, SoundEvent event, SoundKind kind) {
        long now = Util.getMillis();
        // Example: HELLO accepted at 1000 ms, BUY at 1100 ms is dropped here (100 < 150), and
        // HELLO again at 2500 ms passes this check but is dropped below (1500 < 2000).
        if (now - lastAnyMs < GLOBAL_DEBOUNCE_MS) return;

        long last = switch (kind) {
            case HELLO -> lastHelloMs;
            case BUY -> lastBuyMs;
            case BYE -> lastByeMs;
        };
        if (now - last < PER_SOUND_COOLDOWN_MS) return;

        lastAnyMs = now;
        switch (kind) {
            case HELLO -> lastHelloMs = now;
            case BUY -> lastBuyMs = now;
            case BYE -> lastByeMs = now;
        }

        // Queued onto the client thread, so player and level are checked again when it runs, as
        // they may be gone by then.
        mc.execute(() -> {
            if (mc.player == null || mc.level == null) return;
            mc.player.playSound(event, 1.0f, 1.0f);
        });
    }
}
