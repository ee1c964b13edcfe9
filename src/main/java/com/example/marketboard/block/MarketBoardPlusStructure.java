package com.example.marketboard.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Plus-board layout uses the same 5×3 footprint and gap layout as the normal board,
 * but places Plus blocks and a Plus controller base.
 *
 * Layout (local offsets):
 *   Row 2 (top):    x=1..4, y=2  → Plus 1-4
 *   Row 1 (middle): x=0..4, y=1  → Plus A (x=0), Plus 5-8 (x=1..4)
 *   Row 0 (bottom): x=0..4, y=0  → Plus controller base (x=0), Plus 9-12 (x=1..4)
 */
public final class MarketBoardPlusStructure {
    /**
     * Static helpers only; not meant to be instantiated.
     */
    private MarketBoardPlusStructure() {}

    /**
     * One cell of the board: its offset from the controller base, and the block expected there.
     */
    public record Entry(int offX, int offY, Block block) {}

    /**
     * 14 cells. The top-left cell (0,2) is left out, and the controller base comes first.
     */
    public static final List<Entry> LAYOUT = List.of(
            // row 0 (bottom): y=0
            new Entry(0, 0, ModBlocks.HV_TERMINAL_PLUS), // Plus controller base
            // row 1 (middle): y=1
            new Entry(0, 1, ModBlocks.MARKET_BOARD_PLUS_A),
            // row 2 (top): y=2
            new Entry(1, 2, ModBlocks.MARKET_BOARD_PLUS_1),
            new Entry(2, 2, ModBlocks.MARKET_BOARD_PLUS_2),
            new Entry(3, 2, ModBlocks.MARKET_BOARD_PLUS_3),
            new Entry(4, 2, ModBlocks.MARKET_BOARD_PLUS_4),
            // row 1 (middle): y=1
            new Entry(1, 1, ModBlocks.MARKET_BOARD_PLUS_5),
            new Entry(2, 1, ModBlocks.MARKET_BOARD_PLUS_6),
            new Entry(3, 1, ModBlocks.MARKET_BOARD_PLUS_7),
            new Entry(4, 1, ModBlocks.MARKET_BOARD_PLUS_8),
            // row 0 (bottom): y=0
            new Entry(1, 0, ModBlocks.MARKET_BOARD_PLUS_9),
            new Entry(2, 0, ModBlocks.MARKET_BOARD_PLUS_10),
            new Entry(3, 0, ModBlocks.MARKET_BOARD_PLUS_11),
            new Entry(4, 0, ModBlocks.MARKET_BOARD_PLUS_12)
    );

    /**
     * Shares the normal board's rotation, so the same offset lands on the same world position on
     * both boards.
     */
    public static BlockPos toWorldPos(BlockPos origin, Direction facing, int offX, int offY) {
        return MarketBoardStructure.toWorldPos(origin, facing, offX, offY);
    }

    /**
     * Only cells still holding their expected block are cleared. Missing cells and foreign blocks
     * are left alone, so an already-broken or partial board is safe to pass in.
     */
    public static void breakWhole(Level level, BlockPos controllerPos, Direction facing) {
        for (Entry e : LAYOUT) {
            BlockPos p = toWorldPos(controllerPos, facing, e.offX(), e.offY());
            BlockState s = level.getBlockState(p);
            if (s.is(e.block())) {
                level.setBlock(p, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            }
        }
    }

    /** Places the Plus layout through the normal board's loop. */
    public static void placeWhole(Level level, BlockPos controllerPos, Direction facing) {
        MarketBoardStructure.place(level, controllerPos, facing,
                LAYOUT.stream().map(e -> new MarketBoardStructure.Entry(e.offX(), e.offY(), e.block())).toList());
    }
}
