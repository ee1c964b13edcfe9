/*
 * Registers both boards' blocks in the built-in block registry as static fields, so they exist
 * once the class initializes. Every block passes through register(String, Function), which builds
 * it with fresh default properties and registers it under the mod's id for its name. It then
 * records the block in ALL, and Plus terminals and Plus parts in PLUS as well. Callers read the
 * two sets through the accessors.
 */
package com.example.marketboard.block;

import com.example.marketboard.MarketBoardMod;

import java.util.*;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/** Each board's terminal and parts A and 1-12; no block items. */
public final class ModBlocks {
    private ModBlocks() {}

    /**
     * Declared before the block fields because static initializers run in textual order; placed
     * later, register would add to a null set.
     */
    private static final Set<Block> ALL = new HashSet<>();
    private static final Set<Block> PLUS = new HashSet<>();

    public static final Block HV_TERMINAL = register("hv_terminal", HvTerminalBlock::new);
    public static final Block HV_TERMINAL_PLUS = register("hv_terminal_plus", HvTerminalPlusBlock::new);
    /**
     * Part names are market_board_ plus the suffix, from market_board_a to market_board_12.
     */
    public static final Block
            MARKET_BOARD_A = part("a"),
            MARKET_BOARD_1 = part("1"),
            MARKET_BOARD_2 = part("2"),
            MARKET_BOARD_3 = part("3"),
            MARKET_BOARD_4 = part("4"),
            MARKET_BOARD_5 = part("5"),
            MARKET_BOARD_6 = part("6"),
            MARKET_BOARD_7 = part("7"),
            MARKET_BOARD_8 = part("8"),
            MARKET_BOARD_9 = part("9"),
            MARKET_BOARD_10 = part("10"),
            MARKET_BOARD_11 = part("11"),
            MARKET_BOARD_12 = part("12");
    public static final Block
            MARKET_BOARD_PLUS_A = plusPart("a"),
            MARKET_BOARD_PLUS_1 = plusPart("1"),
            MARKET_BOARD_PLUS_2 = plusPart("2"),
            MARKET_BOARD_PLUS_3 = plusPart("3"),
            MARKET_BOARD_PLUS_4 = plusPart("4"),
            MARKET_BOARD_PLUS_5 = plusPart("5"),
            MARKET_BOARD_PLUS_6 = plusPart("6"),
            MARKET_BOARD_PLUS_7 = plusPart("7"),
            MARKET_BOARD_PLUS_8 = plusPart("8"),
            MARKET_BOARD_PLUS_9 = plusPart("9"),
            MARKET_BOARD_PLUS_10 = plusPart("10"),
            MARKET_BOARD_PLUS_11 = plusPart("11"),
            MARKET_BOARD_PLUS_12 = plusPart("12");

    private static Block part(String suffix) {
        return register("market_board_" + suffix, MarketBoardPartBlock::new);
    }

    private static Block plusPart(String suffix) {
        return register("market_board_plus_" + suffix, MarketBoardPlusPartBlock::new);
    }

    private static Block register(String name, Function<Properties, Block> factory) {
        Block block = Registry.register(BuiltInRegistries.BLOCK, MarketBoardMod.id(name),
                factory.apply(Properties.of()));
        ALL.add(block);
        // With the fields above, ALL ends with 28 blocks (two terminals and 13 parts per board)
        // and PLUS with 14.
        if (block instanceof HvTerminalPlusBlock || block instanceof MarketBoardPlusPartBlock) PLUS.add(block);
        return block;
    }

    /**
     * Calling it initializes the class, which runs every registration above; it has no body of its
     * own.
     */
    public static void register() {}

    /**
     * Returns the live set itself, so a caller's changes show up here too.
     */
    public static Set<Block> allAnyMarketBoardBlocks() {
        return ALL;
    }

    public static Set<Block> allMarketBoardPlusBlocks() {
        return PLUS;
    }
}
