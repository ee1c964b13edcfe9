package com.example.marketboard.client.screen;

import static com.example.marketboard.client.net.ClientMarketBoardPlusData.*;

import com.example.marketboard.client.net.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** A board: balance, last message, up to 6 listings (manage view: the player's own) with their buttons, search, sell and withdraw. */
public class MarketBoardScreen extends Screen implements IMarketBoardScreen {
    private final boolean manage;
    private final boolean plus;
    private final List<Button> rowButtons = new ArrayList<>();
    private final List<UUID> ids = new ArrayList<>();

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
        button("Search", () -> either(() -> MarketBoardClientNetworking.requestList(search.getValue()), () -> MarketBoardPlusClientNetworking.requestList(search.getValue())));
        EditBox quantity = box("Qty");
        EditBox price = box("Price");
        button("Sell", () -> {
            int slot = Minecraft.getInstance().player.getInventory().selected;
            either(() -> MarketBoardClientNetworking.sell(slot, number(quantity.getValue()), number(price.getValue())),
                    () -> MarketBoardPlusClientNetworking.sell(slot, number(quantity.getValue()), prices(price.getValue())));
        });
        EditBox amount = box("Amount");
        button("Withdraw", () -> either(() -> MarketBoardClientNetworking.withdraw(number(amount.getValue())),
                () -> prices(amount.getValue()).forEach(e -> MarketBoardPlusClientNetworking.withdraw(e.currencyId(), e.amount()))));
        for (int i = 0; i < 6; i++) {
            int row = i;
            if (!manage) rowButtons.add(button("Buy", () -> either(() -> MarketBoardClientNetworking.buy(id(row)), () -> MarketBoardPlusClientNetworking.buy(id(row)))));
            if (manage) rowButtons.add(button("Remove", () -> either(() -> MarketBoardClientNetworking.remove(id(row)), () -> MarketBoardPlusClientNetworking.remove(id(row)))));
            if (manage) rowButtons.add(button("Reprice", () -> either(() -> MarketBoardClientNetworking.reprice(id(row), number(price.getValue())),
                    () -> MarketBoardPlusClientNetworking.reprice(id(row), prices(price.getValue())))));
        }
    }

    private void either(Runnable normal, Runnable plusBoard) {
        (plus ? plusBoard : normal).run();
    }

    private EditBox box(String label) {
        return addRenderableWidget(new EditBox(font, 10, 20 + 12 * renderables.size(), 100, 20, Component.literal(label)));
    }

    private Button button(String label, Runnable action) {
        return addRenderableWidget(Button.builder(Component.literal(label), b -> action.run()).bounds(120, 20 + 12 * renderables.size(), 60, 20).build());
    }

    private UUID id(int row) {
        return row < ids.size() ? ids.get(row) : null;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Plus prices and withdrawals are currency=amount pairs split by spaces. */
    private static List<PriceEntry> prices(String text) {
        List<PriceEntry> prices = new ArrayList<>();
        for (String pair : text.trim().split(" +")) {
            if (pair.indexOf('=') > 0) prices.add(new PriceEntry(pair.substring(0, pair.indexOf('=')), number(pair.substring(pair.indexOf('=') + 1))));
        }
        return prices;
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        List<String> lines = new ArrayList<>(List.of(title.getString()));
        ids.clear();
        if (plus) {
            lines.add("Balances:" + balances.entrySet().stream().map(e -> " " + e.getKey() + "=" + e.getValue()).reduce("", String::concat));
            lines.add(ClientMarketBoardPlusData.message);
            for (ClientMarketBoardPlusData.Listing l : manage ? ClientMarketBoardPlusData.myListings : ClientMarketBoardPlusData.listings) {
                ids.add(l.id());
                lines.add(l.seller() + ": " + l.stack().getCount() + " " + l.stack().getHoverName().getString() + " for"
                        + l.price().stream().map(e -> " " + e.currencyId() + "=" + e.amount()).reduce("", String::concat));
            }
        } else {
            lines.add("Balance: " + ClientMarketBoardData.balance + " " + ClientMarketBoardData.currencyId);
            lines.add(ClientMarketBoardData.message);
            for (ClientMarketBoardData.Listing l : manage ? ClientMarketBoardData.myListings : ClientMarketBoardData.listings) {
                ids.add(l.id());
                lines.add(l.seller() + ": " + l.stack().getCount() + " " + l.stack().getHoverName().getString() + " for " + l.price() + " " + ClientMarketBoardData.currencyId);
            }
        }
        for (int i = 0; i < rowButtons.size(); i++) rowButtons.get(i).visible = i / (manage ? 2 : 1) < ids.size();
        for (int i = 0; i < Math.min(9, lines.size()); i++) graphics.drawString(font, lines.get(i), 200, 20 * i, 0xFFFFFF);
        super.render(graphics, mouseX, mouseY, partialTick);
    }
}
