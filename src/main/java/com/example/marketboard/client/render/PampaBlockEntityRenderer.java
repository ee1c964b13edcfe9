/*
 * Renders a white label without shadow at the origin of the terminal's block entity, taking the
 * font from the renderer context once at construction.
 */
package com.example.marketboard.client.render;

import com.example.marketboard.block.*;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.blockentity.*;

/** Draws the board's name above its terminal. */
public class PampaBlockEntityRenderer implements BlockEntityRenderer<PampaBlockEntity> {
    private final Font font;

    public PampaBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.font = context.getFont();
    }

    @Override
    public void render(PampaBlockEntity be, float partialTick) {
        // The block's class picks the text, so a Plus terminal reads Market Board+.
        font.drawInBatch(be.getBlockState().getBlock() instanceof HvTerminalPlusBlock ? "Market Board+" : "Market Board", 0, 0, 0xFFFFFF, false);
    }
}
