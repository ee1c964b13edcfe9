package com.example.marketboard.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Static layout and rotation helpers for the normal Market Board.
 */
public final class MarketBoardStructure {
    private MarketBoardStructure() {}

    /** 5×3 layout in local controller space.
     * x=0..4 (left→right), y=0..2 (bottom→top); x=0 has only the controller base and block A.
     */
    public record Entry(int offX, int offY, Block block) {}

    /**
     * 14 cells. The top-left cell (0,2) is left out, and the controller base comes first.
     */
    public static final List<Entry> LAYOUT = List.of(
            // row 0 (bottom): controller base at x=0
            new Entry(0, 0, ModBlocks.HV_TERMINAL),
            // row 1 (middle): block A at x=0
            new Entry(0, 1, ModBlocks.MARKET_BOARD_A),
            // row 2 (top): x=1..4 (x=0 empty)
            new Entry(1, 2, ModBlocks.MARKET_BOARD_1),
            new Entry(2, 2, ModBlocks.MARKET_BOARD_2),
            new Entry(3, 2, ModBlocks.MARKET_BOARD_3),
            new Entry(4, 2, ModBlocks.MARKET_BOARD_4),
            // row 1 (middle): x=1..4
            new Entry(1, 1, ModBlocks.MARKET_BOARD_5),
            new Entry(2, 1, ModBlocks.MARKET_BOARD_6),
            new Entry(3, 1, ModBlocks.MARKET_BOARD_7),
            new Entry(4, 1, ModBlocks.MARKET_BOARD_8),
            // row 0 (bottom): x=1..4
            new Entry(1, 0, ModBlocks.MARKET_BOARD_9),
            new Entry(2, 0, ModBlocks.MARKET_BOARD_10),
            new Entry(3, 0, ModBlocks.MARKET_BOARD_11),
            new Entry(4, 0, ModBlocks.MARKET_BOARD_12)
    );

    public static BlockPos toWorldPos(BlockPos origin, Direction facing, int offX, int offY) {
        // offX runs along the board face; offY is vertical.
        int dx, dz;
        // Example: offX=4 gives dx=4 for NORTH, dx=-4 for SOUTH, dz=4 for EAST and dz=-4 for WEST.
        // offY is always added straight up.
        switch (facing) {
            case NORTH -> { dx = offX; dz = 0; } // facing -Z
            case SOUTH -> { dx = -offX; dz = 0; } // facing +Z
            case EAST  -> { dx = 0; dz = offX; } // facing +X
            case WEST  -> { dx = 0; dz = -offX; } // facing -X
            // UP and DOWN are treated like NORTH.
            default    -> { dx = offX; dz = 0; }
        }
        return origin.offset(dx, offY, dz);
    }

    public static void breakWhole(Level level, BlockPos controllerPos, Direction facing) {
        for (Entry e : LAYOUT) {
            BlockPos p = toWorldPos(controllerPos, facing, e.offX(), e.offY());
            BlockState s = level.getBlockState(p);
            if (s.is(e.block())) {
                level.setBlock(p, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            }
        }
    }

    /** Sets every cell; parts keep the offsets that cleanupStructure reads. */
    public static void placeWhole(Level level, BlockPos controllerPos, Direction facing) {
        place(level, controllerPos, facing, LAYOUT);
    }

    static void place(Level level, BlockPos controllerPos, Direction facing, List<Entry> layout) {
        for (Entry e : layout) {
            BlockState s = e.block().defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, facing);
            if (e.block() instanceof MarketBoardPartBlock) {
                s = s.setValue(MarketBoardPartBlock.OFF_X, e.offX()).setValue(MarketBoardPartBlock.OFF_Y, e.offY());
            }
            level.setBlock(toWorldPos(controllerPos, facing, e.offX(), e.offY()), s, Block.UPDATE_ALL);
        }
    }
}
