// Stand-in.
package net.minecraft.commands;
import net.minecraft.network.chat.Component;
public record CommandSourceStack(net.minecraft.server.level.ServerPlayer getPlayer) {
    public boolean hasPermission(int level) { return getPlayer.hasPermissions(level); }
    /**
     * Ignores broadcast and tells only the player.
     */
    public void sendSuccess(java.util.function.Supplier<Component> message, boolean broadcast) { getPlayer.sendSystemMessage(message.get()); }
    public void sendFailure(Component message) { getPlayer.sendSystemMessage(message); }
}
