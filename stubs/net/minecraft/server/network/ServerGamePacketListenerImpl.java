// Stand-in.
package net.minecraft.server.network;
public record ServerGamePacketListenerImpl(net.minecraft.server.level.ServerPlayer getPlayer) {}
