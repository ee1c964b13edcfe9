/*
 * Registers four sound events when the class first loads, each as a variable range event under the
 * mod id made from its name.
 */
package com.example.marketboard.sound;

import com.example.marketboard.MarketBoardMod;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;

public final class ModSounds {
    private ModSounds() {}

    public static final SoundEvent HV_HI = register("hv_hi");
    public static final SoundEvent HV_BUY = register("hv_buy");
    public static final SoundEvent HV_BYE = register("hv_bye");
    public static final SoundEvent MARKET_BOARD_LOOP = register("market_board_loop");

    private static SoundEvent register(String name) {
        return Registry.register(BuiltInRegistries.SOUND_EVENT, MarketBoardMod.id(name), SoundEvent.createVariableRangeEvent(MarketBoardMod.id(name)));
    }

    /**
     * Empty: a call only forces class loading, which registers the four fields.
     */
    public static void register() {}
}
