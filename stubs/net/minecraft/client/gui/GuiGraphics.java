// Stand-in.
package net.minecraft.client.gui;
/**
 * Records the text in the font instead of drawing it.
 */
public class GuiGraphics { public void drawString(Font font, String text, int x, int y, int color) { font.add(text); } }
