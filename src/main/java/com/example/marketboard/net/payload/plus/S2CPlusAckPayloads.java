/*
 * Groups five payload records in a holder class that cannot be instantiated. Four of them carry an
 * ok flag with a message string, and one carries a currency id with a long amount. Each record's
 * static TYPE is built by Networking.type from that record's own class.
 */
package com.example.marketboard.net.payload.plus;

import com.example.marketboard.net.Networking;

/** The Plus board's answers to buy, sell, remove, reprice and withdraw. */
public final class S2CPlusAckPayloads {
    private S2CPlusAckPayloads() {}

    public record BuyAck(boolean ok, String msg) implements Networking.Payload {
        public static final Type<BuyAck> TYPE = Networking.type(BuyAck.class);
    }

    public record SellAck(boolean ok, String msg) implements Networking.Payload {
        public static final Type<SellAck> TYPE = Networking.type(SellAck.class);
    }

    public record RemoveAck(boolean ok, String msg) implements Networking.Payload {
        public static final Type<RemoveAck> TYPE = Networking.type(RemoveAck.class);
    }

    public record RepriceAck(boolean ok, String msg) implements Networking.Payload {
        public static final Type<RepriceAck> TYPE = Networking.type(RepriceAck.class);
    }

    /**
     * Has no ok flag, only the currency id and the long amount moved.
     */
    public record WithdrawResult(String currencyId, long moved) implements Networking.Payload {
        public static final Type<WithdrawResult> TYPE = Networking.type(WithdrawResult.class);
    }
}
