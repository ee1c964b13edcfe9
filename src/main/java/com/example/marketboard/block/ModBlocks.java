package com.example.marketboard.block;

import com.example.marketboard.MarketBoardMod;

import java.util.*;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/** The board blocks: a terminal and parts A and 1-12 for each board. No block items. */
public final class ModBlocks {
    private ModBlocks() {}

    private static final Set<Block> ALL = new HashSet<>();
    private static final Set<Block> PLUS = new HashSet<>();

    public static final Block HV_TERMINAL = register("hv_terminal", HvTerminalBlock::new);
    public static final Block HV_TERMINAL_PLUS = register("hv_terminal_plus", HvTerminalPlusBlock::new);
    public static final Block
            MARKET_BOARD_A = part("market_board_a"),
            MARKET_BOARD_1 = part("market_board_1"),
            MARKET_BOARD_2 = part("market_board_2"),
            MARKET_BOARD_3 = part("market_board_3"),
            MARKET_BOARD_4 = part("market_board_4"),
            MARKET_BOARD_5 = part("market_board_5"),
            MARKET_BOARD_6 = part("market_board_6"),
            MARKET_BOARD_7 = part("market_board_7"),
            MARKET_BOARD_8 = part("market_board_8"),
            MARKET_BOARD_9 = part("market_board_9"),
            MARKET_BOARD_10 = part("market_board_10"),
            MARKET_BOARD_11 = part("market_board_11"),
            MARKET_BOARD_12 = part("market_board_12");
    public static final Block
            MARKET_BOARD_PLUS_A = part("market_board_plus_a"),
            MARKET_BOARD_PLUS_1 = part("market_board_plus_1"),
            MARKET_BOARD_PLUS_2 = part("market_board_plus_2"),
            MARKET_BOARD_PLUS_3 = part("market_board_plus_3"),
            MARKET_BOARD_PLUS_4 = part("market_board_plus_4"),
            MARKET_BOARD_PLUS_5 = part("market_board_plus_5"),
            MARKET_BOARD_PLUS_6 = part("market_board_plus_6"),
            MARKET_BOARD_PLUS_7 = part("market_board_plus_7"),
            MARKET_BOARD_PLUS_8 = part("market_board_plus_8"),
            MARKET_BOARD_PLUS_9 = part("market_board_plus_9"),
            MARKET_BOARD_PLUS_10 = part("market_board_plus_10"),
            MARKET_BOARD_PLUS_11 = part("market_board_plus_11"),
            MARKET_BOARD_PLUS_12 = part("market_board_plus_12");

    private static Block part(String name) {
        return register(name, name.contains("plus") ? MarketBoardPlusPartBlock::new : MarketBoardPartBlock::new);
    }

    private static Block register(String name, Function<Properties, Block> factory) {
        Block block = Registry.register(BuiltInRegistries.BLOCK, MarketBoardMod.id(name),
                factory.apply(Properties.of()));
        ALL.add(block);
        if (block instanceof HvTerminalPlusBlock || block instanceof MarketBoardPlusPartBlock) PLUS.add(block);
        return block;
    }

    public static void register() {}

    public static Set<Block> allAnyMarketBoardBlocks() {
        return ALL;
    }

    public static Set<Block> allMarketBoardPlusBlocks() {
        return PLUS;
    }
}
