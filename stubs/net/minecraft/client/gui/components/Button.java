// Stand-in.
package net.minecraft.client.gui.components;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
public class Button {
    public boolean visible = true;
    final Component message;
    final Consumer<Button> onPress;
    Button(Component message, Consumer<Button> onPress) { this.message = message; this.onPress = onPress; }
    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
    /**
     * Ignores position and size, which Minecraft's button builder keeps.
     */
    public Button bounds(int x, int y, int width, int height) { return this; }
    public Button build() { return this; }
    public Component getMessage() { return message; }
    public void onPress() { onPress.accept(this); }
    public String toString() { return "[" + message.getString() + "]"; }
}
