/*
 * Builds the brigadier trees for /marketboard and /marketboardplus from one shared root, which
 * requires permission level 2 for the whole tree. place calls the matching structure's placeWhole
 * at the player's block position, facing the player. sound switches the matching flag in
 * MarketBoardUtil.state, and the currency node exists only under /marketboard. Every successful
 * command goes through done, which saves the state to disk before reporting.
 */
package com.example.marketboard.command;

import com.example.marketboard.block.*;
import com.example.marketboard.hv.MarketBoardUtil;

import com.mojang.brigadier.*;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** /marketboard place|currency|sound on|off for OP2, and the /marketboardplus root. */
public final class MarketBoardCommands {
    private MarketBoardCommands() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(root(false).then(Commands.literal("currency").executes(c -> currency(c.getSource()))));
    }

    /**
     * Package-private so MarketBoardPlusCommands can register the same tree with plus set.
     */
    static LiteralArgumentBuilder<CommandSourceStack> root(boolean plus) {
        return Commands.literal(plus ? "marketboardplus" : "marketboard").requires(s -> s.hasPermission(2))
                .then(Commands.literal("place").executes(c -> {
                    ServerPlayer player = c.getSource().getPlayer();
                    // Opposite of where the player looks: a player facing north gets a board
                    // facing south, toward them.
                    var facing = player.getDirection().getOpposite();
                    if (plus) MarketBoardPlusStructure.placeWhole(player.level(), player.blockPosition(), facing);
                    else MarketBoardStructure.placeWhole(player.level(), player.blockPosition(), facing);
                    return done(c.getSource(), "Board placed facing " + facing + ".");
                }))
                .then(Commands.literal("sound").then(sound(plus, true)).then(sound(plus, false)));
    }

    private static LiteralArgumentBuilder<CommandSourceStack> sound(boolean plus, boolean on) {
        return Commands.literal(on ? "on" : "off").executes(c -> {
            if (plus) MarketBoardUtil.state.plusSound = on;
            else MarketBoardUtil.state.sound = on;
            return done(c.getSource(), "Board sound " + (on ? "on." : "off."));
        });
    }

    private static int currency(CommandSourceStack source) {
        if (source.getPlayer().getMainHandItem().isEmpty()) {
            source.sendFailure(Component.literal("Hold the currency item in your main hand."));
            return 0;
        }
        // Only the item's registry id is kept, such as minecraft:emerald; the held count does not
        // matter.
        MarketBoardUtil.state.currency = MarketBoardUtil.itemId(source.getPlayer().getMainHandItem());
        return done(source, "Currency set to " + MarketBoardUtil.state.currency + ".");
    }

    private static int done(CommandSourceStack source, String message) {
        MarketBoardUtil.save();
        // false keeps the message from being broadcast to other operators; the return value 1
        // counts as one success.
        source.sendSuccess(() -> Component.literal(message), false);
        return 1;
    }
}
