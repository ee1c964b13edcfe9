/*
 * Keeps one looping sound per market terminal block within a 10-block sphere of the player. On
 * every tenth qualifying call, clientTick scans the surrounding cube, keeps positions inside the
 * sphere, stops sounds whose block left range or changed, and starts sounds for newly found
 * blocks. The static map playing, keyed by packed block position, is the state shared between
 * scans and stopAll. Every sound is stopped when there is no level or player, or when both sound
 * settings are off.
 */
package com.example.marketboard.client.sound;

import com.example.marketboard.block.ModBlocks;
import com.example.marketboard.client.net.ClientMarketBoardData;
import com.example.marketboard.client.net.ClientMarketBoardPlusData;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

/**
 * 클라이언트에서 주기적으로 주변 시장판 블록을 스캔하여
 * 루프 사운드를 켜고/끄는 매니저.
 */
public final class MarketBoardLoopManager {
    private MarketBoardLoopManager() {}

    private static final int RADIUS_BLOCKS = 10;
    /**
     * Squared so it can be compared with distSqr directly: 10 gives 100.
     */
    private static final int RADIUS_SQ = RADIUS_BLOCKS * RADIUS_BLOCKS;

    // 10틱마다 스캔 (0.5초)
    private static final int SCAN_EVERY_TICKS = 10;
    /**
     * Advances only on ticks that pass the checks above; stopAll leaves it unchanged.
     */
    private static int tickCounter = 0;

    // posKey -> active sound instance
    private static final Long2ObjectOpenHashMap<MarketBoardLoopSound> playing = new Long2ObjectOpenHashMap<>();

    public static void clientTick(Minecraft mc) {
        if (mc == null) return;
        if (mc.level == null || mc.player == null) {
            stopAll(mc);
            return;
        }
        // Either setting being on enables loops for both terminal kinds; only both off silences
        // them.
        if (!ClientMarketBoardData.isBlockSoundEnabled() && !ClientMarketBoardPlusData.isBlockSoundEnabled()) {
            stopAll(mc);
            return;
        }

        tickCounter++;
        // At 20 ticks per second this scans about twice a second.
        if (tickCounter % SCAN_EVERY_TICKS != 0) return;

        ClientLevel level = mc.level;
        SoundManager sm = mc.getSoundManager();

        BlockPos playerPos = mc.player.blockPosition();

        // 스캔 범위
        int minX = playerPos.getX() - RADIUS_BLOCKS;
        int maxX = playerPos.getX() + RADIUS_BLOCKS;
        int minY = playerPos.getY() - RADIUS_BLOCKS;
        int maxY = playerPos.getY() + RADIUS_BLOCKS;
        int minZ = playerPos.getZ() - RADIUS_BLOCKS;
        int maxZ = playerPos.getZ() + RADIUS_BLOCKS;

        Set<Long> shouldPlay = new HashSet<>();

        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        // The cube is 21 × 21 × 21 = 9261 positions, trimmed to a sphere: offset (6,8,0) gives 100
        // and is kept, (7,8,0) gives 113 and is skipped.
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    cursor.set(x, y, z);

                    if (cursor.distSqr(playerPos) > RADIUS_SQ) continue;

                    Block block = level.getBlockState(cursor).getBlock();
                    if (block == ModBlocks.HV_TERMINAL || block == ModBlocks.HV_TERMINAL_PLUS) {
                        // Stored as a packed long because cursor is reused and changes on every
                        // step.
                        shouldPlay.add(cursor.asLong());
                    }
                }
            }
        }

        // 1) 이미 재생 중인데 더 이상 필요 없는 것 제거
        var it = playing.long2ObjectEntrySet().iterator();
        while (it.hasNext()) {
            var e = it.next();
            long key = e.getLongKey();
            MarketBoardLoopSound snd = e.getValue();

            // Removed through the iterator so the map can be changed mid-loop; stop is called
            // before removal so no sound is left orphaned.
            if (!shouldPlay.contains(key) || !isStillValid(level, key)) {
                sm.stop(snd);
                it.remove();
            }
        }

        // 2) 새로 생긴 것만 시작
        for (long key : shouldPlay) {
            // Skipping keys already playing keeps existing loops running instead of restarting
            // them each scan.
            if (playing.containsKey(key)) continue;

            // The sound is placed at the block's centre, not its corner.
            Vec3 pos = Vec3.atCenterOf(BlockPos.of(key));
            MarketBoardLoopSound snd = new MarketBoardLoopSound(key, pos);
            playing.put(key, snd);
            sm.play(snd);
        }
    }

    // 현재 Minecraft 인스턴스로 실행하는 편의 오버로드
    public static void clientTick() {
        clientTick(Minecraft.getInstance());
    }

    private static boolean isStillValid(Level level, long posKey) {
        BlockPos pos = BlockPos.of(posKey);
        Block b = level.getBlockState(pos).getBlock();
        return b == ModBlocks.HV_TERMINAL || b == ModBlocks.HV_TERMINAL_PLUS;
    }

    private static void stopAll(Minecraft mc) {
        if (mc == null) return;
        SoundManager sm = mc.getSoundManager();
        // Every sound is stopped and the map cleared, so the next scan starts every loop fresh.
        for (MarketBoardLoopSound s : playing.values()) {
            sm.stop(s);
        }
        playing.clear();
    }
}
