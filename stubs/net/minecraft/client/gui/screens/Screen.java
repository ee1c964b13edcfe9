// Stand-in.
package net.minecraft.client.gui.screens;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
public abstract class Screen {
    protected final Component title;
    protected Font font;
    public final java.util.List<Object> renderables = new java.util.ArrayList<>();
    protected Screen(Component title) { this.title = title; }
    public final void init(Minecraft minecraft) {
        font = minecraft.font;
        renderables.clear();
        init();
    }
    protected void init() {}
    protected <T> T addRenderableWidget(T widget) { renderables.add(widget); return widget; }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Writes widget text instead of drawing it; only hidden Buttons are skipped.
        for (Object w : renderables) if (!(w instanceof net.minecraft.client.gui.components.Button b) || b.visible) graphics.drawString(font, w.toString(), 0, 0, 0);
    }
    public void onClose() { Minecraft.getInstance().setScreen(null); }
}
