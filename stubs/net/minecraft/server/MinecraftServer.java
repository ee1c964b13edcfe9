// Stand-in.
package net.minecraft.server;
import net.minecraft.world.level.Level;
public class MinecraftServer {
    public final Level level = new Level(new java.util.HashMap<>(), new java.util.HashMap<>());
    public final com.mojang.brigadier.CommandDispatcher<net.minecraft.commands.CommandSourceStack> dispatcher = new com.mojang.brigadier.CommandDispatcher<>();
    final net.minecraft.server.players.PlayerList players = new net.minecraft.server.players.PlayerList();
    final java.nio.file.Path world;
    public MinecraftServer(java.nio.file.Path world) { this.world = world; }
    public java.nio.file.Path getWorldPath(net.minecraft.world.level.storage.LevelResource resource) { return world.resolve(resource.id()); }
    public net.minecraft.server.players.PlayerList getPlayerList() { return players; }
}
