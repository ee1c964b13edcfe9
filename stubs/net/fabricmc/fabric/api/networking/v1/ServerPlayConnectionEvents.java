// Stand-in.
package net.fabricmc.fabric.api.networking.v1;
public interface ServerPlayConnectionEvents {
    net.fabricmc.fabric.api.event.Event<Join> JOIN = new net.fabricmc.fabric.api.event.Event<>();
    interface Join { void onPlayReady(net.minecraft.server.network.ServerGamePacketListenerImpl handler, Object sender, net.minecraft.server.MinecraftServer server); }
}
