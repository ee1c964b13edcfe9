// Stand-in.
package net.minecraft.client.multiplayer;
public class ClientPacketListener { public net.minecraft.network.Connection getConnection() { return new net.minecraft.network.Connection(); } }
