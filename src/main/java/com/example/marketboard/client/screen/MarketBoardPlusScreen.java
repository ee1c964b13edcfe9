package com.example.marketboard.client.screen;

/** The Plus board's screen: the board screen over the Plus data. */
public class MarketBoardPlusScreen extends MarketBoardScreen {
    public MarketBoardPlusScreen(boolean manage) {
        super(manage, true);
    }
}
