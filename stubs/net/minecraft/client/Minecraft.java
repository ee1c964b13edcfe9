// Stand-in.
package net.minecraft.client;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.sounds.SoundManager;
public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui();
    public final Font font = new Font();
    final SoundManager soundManager = new SoundManager();
    public net.minecraft.world.entity.player.Player player;
    public ClientLevel level;
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Runs the task at once on any thread, while Minecraft queues it when called from another
     * thread.
     */
    public void execute(Runnable task) { task.run(); }
    public SoundManager getSoundManager() { return soundManager; }
    public ClientPacketListener getConnection() { return player == null ? null : new ClientPacketListener(); }
    public void setScreen(net.minecraft.client.gui.screens.Screen screen) {
        gui.screen = screen;
        if (screen != null) screen.init(this);
    }
}
