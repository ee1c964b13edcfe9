/*
 * Controller base block that, as an EntityBlock, creates a PampaBlockEntity wherever it is placed;
 * the Plus terminal subclasses it without overriding that, so both terminals get the same entity
 * type.
 */
package com.example.marketboard.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

/** The normal board's controller base; its block entity carries the label. */
public class HvTerminalBlock extends Block implements EntityBlock {
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    public HvTerminalBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PampaBlockEntity(pos, state);
    }
}
