// Stand-in.
package net.minecraft.server.players;
import net.minecraft.server.level.ServerPlayer;
public class PlayerList extends java.util.ArrayList<ServerPlayer> {
    public ServerPlayer getPlayer(java.util.UUID id) { return stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
}
