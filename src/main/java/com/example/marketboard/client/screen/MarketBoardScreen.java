package com.example.marketboard.client.screen;

import com.example.marketboard.client.net.*;
import com.example.marketboard.client.net.ClientMarketBoardPlusData.PriceEntry;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** A board: balance, message, up to 6 listings (manage view: the player's own) with buttons, search, sell, withdraw. */
public class MarketBoardScreen extends Screen implements IMarketBoardScreen {
    private final boolean manage;
    private final boolean plus;
    private final List<Button> rowButtons = new ArrayList<>();

    public MarketBoardScreen(boolean manage) {
        this(manage, false);
    }

    protected MarketBoardScreen(boolean manage, boolean plus) {
        super(Component.literal((plus ? "Market Board+" : "Market Board") + (manage ? " - My Listings" : "")));
        this.manage = manage;
        this.plus = plus;
    }

    @Override
    protected void init() {
        rowButtons.clear();
        EditBox search = box("Search");
        button("Search", () -> {
            if (plus) MarketBoardPlusClientNetworking.requestList(search.getValue());
            else MarketBoardClientNetworking.requestList(search.getValue());
        });
        EditBox quantity = box("Qty");
        EditBox price = box("Price");
        button("Sell", () -> {
            int slot = Minecraft.getInstance().player.getInventory().selected;
            if (plus) MarketBoardPlusClientNetworking.sell(slot, number(quantity.getValue()), prices(price.getValue()));
            else MarketBoardClientNetworking.sell(slot, number(quantity.getValue()), number(price.getValue()));
        });
        EditBox amount = box("Amount");
        button("Withdraw", () -> {
            if (!plus) MarketBoardClientNetworking.withdraw(number(amount.getValue()));
            for (PriceEntry e : plus ? prices(amount.getValue()) : List.<PriceEntry>of()) MarketBoardPlusClientNetworking.withdraw(e.currencyId(), e.amount());
        });
        for (int i = 0; i < 6; i++) {
            int row = i;
            if (manage) {
                rowButtons.add(button("Remove", () -> {
                    if (plus) MarketBoardPlusClientNetworking.remove(id(row));
                    else MarketBoardClientNetworking.remove(id(row));
                }));
                rowButtons.add(button("Reprice", () -> {
                    if (plus) MarketBoardPlusClientNetworking.reprice(id(row), prices(price.getValue()));
                    else MarketBoardClientNetworking.reprice(id(row), number(price.getValue()));
                }));
            } else {
                rowButtons.add(button("Buy", () -> {
                    if (plus) MarketBoardPlusClientNetworking.buy(id(row));
                    else MarketBoardClientNetworking.buy(id(row));
                }));
            }
        }
    }

    private EditBox box(String label) {
        return addRenderableWidget(new EditBox(font, 10, 20 + 12 * renderables.size(), 100, 20, Component.literal(label)));
    }

    private Button button(String label, Runnable action) {
        return addRenderableWidget(Button.builder(Component.literal(label), b -> action.run()).bounds(120, 20 + 12 * renderables.size(), 60, 20).build());
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<PriceEntry> prices(String text) {
        List<PriceEntry> prices = new ArrayList<>();
        for (String pair : text.trim().split(" +")) {
            int eq = pair.lastIndexOf('=');
            if (eq > 0) prices.add(new PriceEntry(pair.substring(0, eq), number(pair.substring(eq + 1))));
        }
        return prices;
    }

    private static String text(List<PriceEntry> prices) {
        return String.join(" ", prices.stream().map(e -> e.currencyId() + "=" + e.amount()).toList());
    }

    private UUID id(int row) {
        List<UUID> ids = plus ? (manage ? ClientMarketBoardPlusData.myListings : ClientMarketBoardPlusData.listings).stream().map(ClientMarketBoardPlusData.Listing::id).toList()
                : (manage ? ClientMarketBoardData.myListings : ClientMarketBoardData.listings).stream().map(ClientMarketBoardData.Listing::id).toList();
        return row < ids.size() ? ids.get(row) : null;
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        List<String> lines = new ArrayList<>(List.of(title.getString()));
        if (plus) {
            lines.add("Balances: " + text(ClientMarketBoardPlusData.balances.entrySet().stream().map(e -> new PriceEntry(e.getKey(), e.getValue())).toList()));
            lines.add(ClientMarketBoardPlusData.message);
            for (var l : manage ? ClientMarketBoardPlusData.myListings : ClientMarketBoardPlusData.listings) {
                lines.add(l.seller() + ": " + l.stack().getCount() + " " + l.stack().getHoverName().getString() + " for " + text(l.price()));
            }
        } else {
            lines.add("Balance: " + ClientMarketBoardData.balance + " " + ClientMarketBoardData.currencyId);
            lines.add(ClientMarketBoardData.message);
            for (var l : manage ? ClientMarketBoardData.myListings : ClientMarketBoardData.listings) {
                lines.add(l.seller() + ": " + l.stack().getCount() + " " + l.stack().getHoverName().getString() + " for " + l.price() + " " + ClientMarketBoardData.currencyId);
            }
        }
        for (int i = 0; i < rowButtons.size(); i++) rowButtons.get(i).visible = 3 + i / (manage ? 2 : 1) < lines.size();
        for (int i = 0; i < Math.min(9, lines.size()); i++) graphics.drawString(font, lines.get(i), 200, 20 * i, 0xFFFFFF);
        super.render(graphics, mouseX, mouseY, partialTick);
    }
}
