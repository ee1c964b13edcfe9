// Stand-in.
package net.fabricmc.fabric.api.event.lifecycle.v1;
public interface ServerLifecycleEvents { net.fabricmc.fabric.api.event.Event<java.util.function.Consumer<net.minecraft.server.MinecraftServer>> SERVER_STARTING = new net.fabricmc.fabric.api.event.Event<>(); }
