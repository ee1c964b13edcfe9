// Stand-in.
package net.minecraft.client.gui;
public class Gui {
    public net.minecraft.client.gui.screens.Screen screen;
    public net.minecraft.client.gui.screens.Screen screen() { return screen; }
}
