/*
 * Registers one block entity type under the id pampa when the class loads. The type builds
 * PampaBlockEntity instances and is shared by the HV_TERMINAL and HV_TERMINAL_PLUS blocks.
 */
package com.example.marketboard.registry;

import com.example.marketboard.MarketBoardMod;
import com.example.marketboard.block.*;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ModBlockEntities {
    private ModBlockEntities() {}

    public static final BlockEntityType<PampaBlockEntity> PAMPA = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, MarketBoardMod.id("pampa"),
            new BlockEntityType<>(PampaBlockEntity::new, Set.of(ModBlocks.HV_TERMINAL, ModBlocks.HV_TERMINAL_PLUS)));

    /**
     * Empty: calling it loads the class, which runs the registration above.
     */
    public static void register() {}
}
