/*
 * Sets up the client side once at startup: packet receivers are registered first, then a renderer
 * for the PAMPA block entity type, then an end-of-tick hook.
 */
package com.example.marketboard.client;

import com.example.marketboard.client.net.FabricClientNetworking;
import com.example.marketboard.client.render.PampaBlockEntityRenderer;
import com.example.marketboard.net.ClientPacketHandlers;
import com.example.marketboard.registry.ModBlockEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

public final class MarketBoardClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        FabricClientNetworking.registerClient();
        BlockEntityRenderers.register(ModBlockEntities.PAMPA, PampaBlockEntityRenderer::new);

        // Runs after every client tick; the client instance passed to the callback is ignored.
        ClientTickEvents.END_CLIENT_TICK.register(client -> ClientPacketHandlers.clientTick());
    }
}
