/*
 * Wires the Market Board into a Fabric server: it registers blocks, sounds, block entities,
 * networking and commands, runs backup handling at server start and at each tick end, and hands
 * pending deliveries to joining players. Breaking any board block is gated on
 * MarketBoardUtil.isOp2. An allowed break then flows into cleanupStructure, which finds the
 * controller position and asks the matching structure class to clear the layout cells.
 * Right-clicking a board block sends the player a payload that opens either the normal or the Plus
 * screen, depending on which block set the block belongs to.
 */
package com.example.marketboard;

import com.example.marketboard.block.HvTerminalBlock;
import com.example.marketboard.block.HvTerminalPlusBlock;
import com.example.marketboard.block.MarketBoardPartBlock;
import com.example.marketboard.block.MarketBoardPlusPartBlock;
import com.example.marketboard.block.MarketBoardPlusStructure;
import com.example.marketboard.block.MarketBoardStructure;
import com.example.marketboard.block.ModBlocks;
import com.example.marketboard.command.MarketBoardCommands;
import com.example.marketboard.command.MarketBoardPlusCommands;
import com.example.marketboard.hv.MarketBoardBackupManager;
import com.example.marketboard.hv.MarketBoardUtil;
import com.example.marketboard.net.Networking;
import com.example.marketboard.net.payload.OpenPlusScreenS2CPayload;
import com.example.marketboard.net.payload.OpenScreenS2CPayload;
import com.example.marketboard.registry.ModBlockEntities;
import com.example.marketboard.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MarketBoardMod implements ModInitializer {
    public static final String MODID = "marketboard";
    public static final Logger LOGGER = LoggerFactory.getLogger("MarketBoard");

    /**
     * Builds an identifier in this mod's namespace, so id("x") yields marketboard:x.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MODID, path);
    }

    @Override
    public void onInitialize() {
        // Register common (server-side) content
        ModBlocks.register();
        ModSounds.register();
        ModBlockEntities.register();
        Networking.register();

        // Commands
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Both command trees go onto the same dispatcher whenever the callback fires, so
            // normal and Plus commands are registered together.
            MarketBoardCommands.register(dispatcher);
            MarketBoardPlusCommands.register(dispatcher);
        });

        // Backups (server-tick driven)
        ServerLifecycleEvents.SERVER_STARTING.register(MarketBoardBackupManager::onServerStarting);
        // The backup manager is set up on server start and then called at the end of every server
        // tick, so its logic runs once per tick on the server.
        ServerTickEvents.END_SERVER_TICK.register(MarketBoardBackupManager::onServerTick);

        // Deliver anything pending on login
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            MarketBoardUtil.deliverPendingOnLogin(handler.getPlayer());
        });

        // OP2-only block breaking for Market Board blocks
        PlayerBlockBreakEvents.BEFORE.register((level, player, pos, state, be) -> {
            // Returning true lets the break go on, so blocks outside the board set are not
            // affected by this rule.
            if (!ModBlocks.allAnyMarketBoardBlocks().contains(state.getBlock())) return true;
            if (player instanceof ServerPlayer sp && MarketBoardUtil.isOp2(sp)) return true;
            if (!level.isClientSide()) {
                player.sendSystemMessage(net.minecraft.network.chat.Component.literal("Only OP2+ can break the Market Board."));
            }
            // Returning false cancels the break; the isClientSide check means the refusal message
            // is only sent from the server level.
            return false;
        });

        // Remove the whole multiblock when any of its blocks is broken by an OP2+
        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, be) -> {
            if (!(player instanceof ServerPlayer sp)) return;
            // Checking the permission again ties cleanup to the same rule that allowed the break.
            if (!MarketBoardUtil.isOp2(sp)) return;
            cleanupStructure(level, pos, state);
        });

        // Open the GUI when right-clicking any Market Board block (Plus blocks open the Plus screen)
        UseBlockCallback.EVENT.register((player, level, hand, hit) -> {
            // Only the main hand opens the screen; off-hand use is passed on to other handlers.
            if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;
            BlockPos pos = hit.getBlockPos();
            BlockState state = level.getBlockState(pos);
            if (!ModBlocks.allAnyMarketBoardBlocks().contains(state.getBlock())) return InteractionResult.PASS;
            if (player instanceof ServerPlayer sp) {
                boolean plus = ModBlocks.allMarketBoardPlusBlocks().contains(state.getBlock());
                if (plus) {
                    // The player's sneak state is sent along in the payload for the client side to
                    // use.
                    Networking.sendToPlayer(sp, new OpenPlusScreenS2CPayload(sp.isShiftKeyDown()));
                } else {
                    Networking.sendToPlayer(sp, new OpenScreenS2CPayload(sp.isShiftKeyDown()));
                }
            }
            // SUCCESS is returned on both client and server for board blocks, which consumes the
            // click; only the server side sends a payload.
            return InteractionResult.SUCCESS;
        });


        LOGGER.info("Market Board 3.0.6 Fabric initialized.");
    }

    /**
     * The state is the block's state before it was broken. Controller blocks serve directly as the
     * origin, while part blocks store their offset from the controller in OFF_X and OFF_Y.
     */
    private static void cleanupStructure(Level level, BlockPos pos, BlockState state) {
        if (!ModBlocks.allAnyMarketBoardBlocks().contains(state.getBlock())) return;

        // If controller base was broken, clean whole
        if (state.getBlock() instanceof HvTerminalPlusBlock) {
            Direction facing = state.getValue(HvTerminalPlusBlock.FACING);
            MarketBoardPlusStructure.breakWhole(level, pos, facing);
        } else if (state.getBlock() instanceof HvTerminalBlock) {
            Direction facing = state.getValue(HvTerminalBlock.FACING);
            MarketBoardStructure.breakWhole(level, pos, facing);
        } else if (state.getBlock() instanceof MarketBoardPlusPartBlock) {
            Direction facing = state.getValue(MarketBoardPlusPartBlock.FACING);
            // Negating the stored offset walks back to the controller. For example, a Plus part
            // with OFF_X=3 and OFF_Y=1 facing EAST at (10,64,10) gives dx=0, dz=-3 and dy=-1, so
            // the controller is at (10,63,7).
            BlockPos controller = MarketBoardPlusStructure.toWorldPos(
                    pos, facing,
                    -state.getValue(MarketBoardPlusPartBlock.OFF_X),
                    -state.getValue(MarketBoardPlusPartBlock.OFF_Y)
            );
            // breakWhole only clears cells that still hold the expected block, so the
            // already-broken cell and any unrelated blocks in the footprint are left alone.
            MarketBoardPlusStructure.breakWhole(level, controller, facing);
        } else if (state.getBlock() instanceof MarketBoardPartBlock) {
            Direction facing = state.getValue(MarketBoardPartBlock.FACING);
            BlockPos controller = MarketBoardStructure.toWorldPos(
                    pos, facing,
                    -state.getValue(MarketBoardPartBlock.OFF_X),
                    -state.getValue(MarketBoardPartBlock.OFF_Y)
            );
            // The same controller lookup as the Plus branch, using the normal board's offsets and
            // layout.
            MarketBoardStructure.breakWhole(level, controller, facing);
        }
    }
}
