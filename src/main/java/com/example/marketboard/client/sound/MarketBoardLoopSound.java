/*
 * A looping block-category sound of the market board loop event, fixed at the given coordinates.
 * posKey keeps the packed block position, the same key used in the manager's map.
 */
package com.example.marketboard.client.sound;

import com.example.marketboard.sound.ModSounds;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

/**
 * 시장판 블록 위치에서 반복 재생되는 루프 사운드.
 *
 * loop/volume/pitch는 여기서 고정함.
 */
public final class MarketBoardLoopSound extends AbstractSoundInstance {
    public final long posKey;

    public MarketBoardLoopSound(long posKey, Vec3 pos) {
        super(ModSounds.MARKET_BOARD_LOOP, SoundSource.BLOCKS, RandomSource.create());
        this.posKey = posKey;

        this.looping = true;
        // Zero delay restarts the loop with no pause between repeats.
        this.delay = 0;

        this.volume = 1.00f;
        this.pitch = 1.0f;

        this.x = pos.x;
        this.y = pos.y;
        this.z = pos.z;
    }
}
