// Stand-in.
package net.minecraft.network;
/**
 * Reports only whether a player is set, not whether a network channel is open.
 */
public class Connection { public boolean isConnected() { return net.minecraft.client.Minecraft.getInstance().player != null; } }
