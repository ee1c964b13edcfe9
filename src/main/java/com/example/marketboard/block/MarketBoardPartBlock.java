/*
 * Plain block for one board cell, with a horizontal facing and two integer offset properties; the
 * Plus cell subclasses it unchanged.
 */
package com.example.marketboard.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.*;

/** A board cell; it keeps its offset from the controller base. */
public class MarketBoardPartBlock extends Block {
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * Values 0 to 4 here and 0 to 2 for OFF_Y allow 5 × 3 = 15 offset pairs.
     */
    public static final Property<Integer> OFF_X = IntegerProperty.create("off_x", 0, 4);
    public static final Property<Integer> OFF_Y = IntegerProperty.create("off_y", 0, 2);

    public MarketBoardPartBlock(Properties properties) {
        super(properties);
    }
}
