package com.example.marketboard.block;

/** The Plus board's controller base. */
public class HvTerminalPlusBlock extends HvTerminalBlock {
    public HvTerminalPlusBlock(Properties properties) {
        super(properties);
    }
}
