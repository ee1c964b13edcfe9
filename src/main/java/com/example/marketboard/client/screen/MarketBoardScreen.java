/*
 * Screen that shows data from ClientMarketBoardData and sends the player's actions through
 * MarketBoardClientNetworking. init stacks input boxes and buttons down the left, each button
 * reading its box's text at click time. render draws the text lines on the right and shows one Buy
 * button per listing received.
 */
package com.example.marketboard.client.screen;

import static com.example.marketboard.client.net.ClientMarketBoardData.*;

import com.example.marketboard.client.net.MarketBoardClientNetworking;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** The board: balance, last message, up to 6 listings with Buy, search, sell and withdraw. */
public class MarketBoardScreen extends Screen implements IMarketBoardScreen {
    private final List<Button> rowButtons = new ArrayList<>();

    public MarketBoardScreen() {
        super(Component.literal("Market Board"));
    }

    @Override
    protected void init() {
        // init can run again on the same screen when its widgets are rebuilt, so old Buy buttons
        // are dropped first.
        rowButtons.clear();
        EditBox search = box("Search");
        button("Search", () -> MarketBoardClientNetworking.requestList(search.getValue()));
        EditBox quantity = box("Qty");
        EditBox price = box("Price");
        // Sends the selected hotbar slot index, not the item, so the server checks that slot's
        // contents itself.
        button("Sell", () -> MarketBoardClientNetworking.sell(Minecraft.getInstance().player.getInventory().selected, number(quantity), number(price)));
        EditBox amount = box("Amount");
        button("Withdraw", () -> MarketBoardClientNetworking.withdraw(number(amount)));
        for (int i = 0; i < 6; i++) {
            int row = i;
            // The row index is captured and looked up when clicked, since listings may have been
            // replaced since init; a row past the end sends null.
            rowButtons.add(button("Buy", () -> MarketBoardClientNetworking.buy(row < listings.size() ? listings.get(row).id() : null)));
        }
    }

    private EditBox box(String label) {
        // Each widget sits 12 pixels below the one before, counting widgets already added: with
        // none before, Search lands at y 20 and Withdraw, the seventh, at 20 + 12 × 6 = 92.
        return addRenderableWidget(new EditBox(font, 10, 20 + 12 * renderables.size(), 100, 20, Component.literal(label)));
    }

    private Button button(String label, Runnable action) {
        return addRenderableWidget(Button.builder(Component.literal(label), b -> action.run()).bounds(120, 20 + 12 * renderables.size(), 60, 20).build());
    }

    /** The number typed, else 0, which the server refuses. */
    private static int number(EditBox box) {
        try {
            return Integer.parseInt(box.getValue().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        List<String> lines = new ArrayList<>(List.of(title.getString(), "Balance: " + balance + " " + currencyId, message));
        for (Listing l : listings) lines.add(l.seller() + ": " + l.stack().getCount() + " " + l.stack().getHoverName().getString() + " for " + l.price() + " " + currencyId);
        // With 2 listings, Buy buttons 0 and 1 show and the other four hide.
        for (int i = 0; i < rowButtons.size(); i++) rowButtons.get(i).visible = i < listings.size();
        // Three header lines plus at most six listing lines fit the nine-line cap; text is drawn
        // before super.render so the widgets sit on top.
        for (int i = 0; i < Math.min(9, lines.size()); i++) graphics.drawString(font, lines.get(i), 200, 20 * i, 0xFFFFFF);
        super.render(graphics, mouseX, mouseY, partialTick);
    }
}
