// Stand-in.
package net.fabricmc.fabric.api.client.networking.v1;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
public final class ClientPlayNetworking {
    public record Context(Minecraft client) {}
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, java.util.function.BiConsumer<T, Context> handler) { PayloadTypeRegistry.S2C.receivers.put(type, handler); }
    /**
     * Runs the server receiver at once, where Fabric sends a packet.
     */
    public static void send(CustomPacketPayload payload) {
        PayloadTypeRegistry.C2S.deliver(payload, new ServerPlayNetworking.Context((net.minecraft.server.level.ServerPlayer) Minecraft.getInstance().player));
    }
}
