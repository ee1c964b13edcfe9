package com.example.marketboard.command;

import com.example.marketboard.hv.MarketBoardUtil;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.*;

/** /marketboardplus place|currency add|currency remove|sound on|off for OP2. */
public final class MarketBoardPlusCommands {
    private MarketBoardPlusCommands() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(MarketBoardCommands.root(true).then(Commands.literal("currency")
                .then(MarketBoardCommands.currency("add", id -> {
                    MarketBoardUtil.state.plusCurrencies.remove(id);
                    MarketBoardUtil.state.plusCurrencies.add(id);
                }))
                .then(MarketBoardCommands.currency("remove", id -> MarketBoardUtil.state.plusCurrencies.remove(id)))));
    }
}
