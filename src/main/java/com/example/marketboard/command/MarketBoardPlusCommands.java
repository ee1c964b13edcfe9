/*
 * Registers /marketboardplus by reusing MarketBoardCommands.root with plus set, giving place and
 * sound subcommands but no currency node.
 */
package com.example.marketboard.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;

/** /marketboardplus place|sound on|off for OP2. */
public final class MarketBoardPlusCommands {
    private MarketBoardPlusCommands() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(MarketBoardCommands.root(true));
    }
}
