/*
 * Board settings for the client: currency icon stack, currency id and the normal board's sound
 * flag.
 */
package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

import net.minecraft.world.item.ItemStack;

public record S2CConfigPayload(ItemStack currencyStack, String currencyId, boolean soundEnabled) implements Networking.Payload {
    public static final Type<S2CConfigPayload> TYPE = Networking.type(S2CConfigPayload.class);
}
