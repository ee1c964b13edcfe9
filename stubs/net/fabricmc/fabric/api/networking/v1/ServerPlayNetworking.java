// Stand-in.
package net.fabricmc.fabric.api.networking.v1;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
public final class ServerPlayNetworking {
    public record Context(ServerPlayer player) {}
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, java.util.function.BiConsumer<T, Context> handler) { PayloadTypeRegistry.C2S.receivers.put(type, handler); }
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        // Other players receive nothing here, while Fabric sends to any connected player.
        if (player == Minecraft.getInstance().player) PayloadTypeRegistry.S2C.deliver(payload, new net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.Context(Minecraft.getInstance()));
    }
}
