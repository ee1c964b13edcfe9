// Stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.Component;
public class EditBox {
    final Component message;
    String value = "";
    /**
     * Ignores font, position and size.
     */
    public EditBox(net.minecraft.client.gui.Font font, int x, int y, int width, int height, Component message) { this.message = message; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String toString() { return "{" + message.getString() + ": " + value + "}"; }
}
