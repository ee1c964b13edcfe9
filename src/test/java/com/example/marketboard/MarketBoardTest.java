/*
 * Drives the mod end to end through a console-like Game. Each script is split into commands, their
 * outputs are joined line by line, and the tests assert that this text contains the expected
 * lines. Every test gets a fresh temporary world and the same setup script, which joins two
 * players, hands out items, sets the currency and places a board.
 */
package com.example.marketboard;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/** The jobs through the console: OP2 Admin's board at 0 64 0 faces south, parts at x -1..-4; Bob is no OP2. */
class MarketBoardTest {
    /**
     * Per the output checked in sellSearchBuyAndWithdraw, this script lists 3 apple for 4 emerald.
     */
    static final String SELL = "use -1 64 0; type 2 3; type 3 4; click Sell 1";
    @TempDir
    Path world;
    Game game;

    String run(String script) {
        StringBuilder out = new StringBuilder();
        // Splits only on semicolon plus space and puts each command's output on its own line, so
        // expect can match text that spans two commands.
        for (String line : script.split("; ")) out.append(game.run(line)).append('\n');
        return out.toString();
    }

    void expect(String text, String script) {
        String out = run(script);
        assertTrue(out.contains(text), out);
    }

    @BeforeEach
    void start() throws Exception {
        game = new Game(world.toString());
        run("join Admin op; join Bob; give emerald 10; /marketboard currency; /marketboard place; give apple 5; hold 1");
    }

    @Test
    void startPlaceOpenAndLabel() {
        expect("hv_terminal{facing=SOUTH}\nMarket Board\n", "look 0 64 0");
        expect("Market Board\nBalance: 0 minecraft:emerald", "use -4 66 0");
        expect("Hold the currency item", "close; hold 5; /marketboard currency");
        expect("Unknown or incomplete command", "as Bob; /marketboardplus place");
        expect("Market Board+", "as Admin; tp 10 64 0; /marketboardplus place; look 10 64 0");
        // System.err is redirected around the one use so the logged handleOpenPlus failure can be
        // asserted, and it is restored before the assertion.
        PrintStream err = System.err;
        var log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        run("use 10 64 0");
        System.setErr(err);
        assertTrue(log.toString().contains("handleOpenPlus failed"));
    }

    @Test
    void onlyOp2BreaksAndThenTheWholeBoardGoes() {
        expect("Only OP2+ can break the Market Board.\nfacing WEST, block marketboard:market_board_6", "as Bob; break -2 65 0; look -2 65 0");
        // Admin breaking the part at -3 66 0 must also turn the part at -4 64 0 to air.
        expect("block minecraft:air{}", "as Admin; break -3 66 0; look -4 64 0");
    }

    @Test
    void sellSearchBuyAndWithdraw() {
        expect("Listed 3 apple.\nAdmin: 3 apple for 4 minecraft:emerald", SELL);
        expect("Admin: 3 apple", "type 1 APP; click Search 1");
        run("type 1 dirt");
        // APP found the apple listing but dirt must not, so the search is expected to ignore case
        // and to filter.
        assertFalse(run("click Search 1").contains("Admin: 3"));
        expect("Invalid slot or quantity.", "type 2 9; click Sell 1");
        expect("Invalid price.", "type 2 1; type 3 0; click Sell 1");
        // Three emeralds against a price of 4 must fail; one more emerald makes the same buy
        // succeed.
        expect("Not enough minecraft:emerald.", "as Bob; give emerald 3; use 0 64 0; click Buy 1");
        expect("3 minecraft:apple", "give emerald 1; click Buy 1; inv");
        expect("Balance: 0 minecraft:emerald\nWithdrew 4.", "as Admin; use 0 64 0; type 4 9; click Withdraw 1");
    }

    @Test
    void savedDataReloadsAndIsBackedUp() throws Exception {
        run(SELL);
        // A new Game on the same world folder acts as a restart, and the listing must survive it.
        game = new Game(world.toString());
        expect("Admin: 3 apple for 4", "join Admin op; /marketboard place; use 0 64 0; tick 6000");
        assertEquals(1, Files.list(world.resolve("marketboard_backups")).count());
    }

    @Test
    void soundsPlayForTheScreenAndNearTerminals() throws Exception {
        expect("sound stops: marketboard:market_board_loop", "tick 10; tp 30 64 0; tick 10");
        expect("sound plays: marketboard:market_board_loop at 0.5 64.5 0.5", "tp 0 64 0; tick 10");
        run(SELL + "; close; as Bob; give emerald 4");
        Thread.sleep(2100);
        expect("Bob hears marketboard:hv_hi", "use 0 64 0");
        Thread.sleep(200);
        expect("Bob hears marketboard:hv_buy", "click Buy 1");
        Thread.sleep(200);
        expect("Bob hears marketboard:hv_bye", "close");
    }
}
