// Stand-in.
package net.minecraft.server;
import java.nio.file.Path;
public class MinecraftServer {
    public final net.minecraft.world.level.Level level = new net.minecraft.world.level.Level(new java.util.HashMap<>());
    public final com.mojang.brigadier.CommandDispatcher<net.minecraft.commands.CommandSourceStack> dispatcher = new com.mojang.brigadier.CommandDispatcher<>();
    final Path world;
    public MinecraftServer(Path world) { this.world = world; }
    public Path getWorldPath(net.minecraft.world.level.storage.LevelResource resource) { return world.resolve(resource.id()); }
}
