// Stand-in.
package net.minecraft.client.gui.screens;
import net.minecraft.client.gui.*;
public abstract class Screen {
    protected final net.minecraft.network.chat.Component title;
    protected Font font;
    public final java.util.List<Object> renderables = new java.util.ArrayList<>();
    protected Screen(net.minecraft.network.chat.Component title) { this.title = title; }
    public final void init(net.minecraft.client.Minecraft minecraft) {
        font = minecraft.font;
        renderables.clear();
        init();
    }
    protected void init() {}
    protected <T> T addRenderableWidget(T widget) { renderables.add(widget); return widget; }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Object w : renderables) if (!(w instanceof net.minecraft.client.gui.components.Button b) || b.visible) graphics.drawString(font, w.toString(), 0, 0, 0);
    }
    public void onClose() { net.minecraft.client.Minecraft.getInstance().setScreen(null); }
}
