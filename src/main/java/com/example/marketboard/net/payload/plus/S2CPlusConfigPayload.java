/*
 * A payload record carrying a list of item stacks, a list of currency id strings and a sound flag,
 * with its own static TYPE.
 */
package com.example.marketboard.net.payload.plus;

import com.example.marketboard.net.Networking;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record S2CPlusConfigPayload(List<ItemStack> currencyIcons, List<String> currencyIds, boolean soundEnabled) implements Networking.Payload {
    public static final Type<S2CPlusConfigPayload> TYPE = Networking.type(S2CPlusConfigPayload.class);
}
