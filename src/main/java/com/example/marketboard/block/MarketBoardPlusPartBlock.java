package com.example.marketboard.block;

/** A Plus board cell beside the controller. */
public class MarketBoardPlusPartBlock extends MarketBoardPartBlock {
    public MarketBoardPlusPartBlock(Properties properties) {
        super(properties);
    }
}
