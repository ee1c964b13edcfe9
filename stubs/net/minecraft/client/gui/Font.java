// Stand-in.
package net.minecraft.client.gui;
/**
 * Collects drawn text in the list instead of rendering it.
 */
public class Font extends java.util.ArrayList<String> { public void drawInBatch(String text, float x, float y, int color, boolean shadow) { add(text); } }
