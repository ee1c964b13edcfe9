/*
 * Block entity that both terminal blocks create, bound to the ModBlockEntities.PAMPA type and
 * adding no fields or behaviour of its own.
 */
package com.example.marketboard.block;

import com.example.marketboard.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** The terminal's block entity, drawn by PampaBlockEntityRenderer. */
public class PampaBlockEntity extends BlockEntity {
    public PampaBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PAMPA, pos, state);
    }
}
