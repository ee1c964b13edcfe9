package com.example.marketboard.client.screen;

/** Marks the board screens, so the client can tell when one opens or closes. */
public interface IMarketBoardScreen {}
