// Stand-in.
package net.fabricmc.fabric.api.networking.v1;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PayloadTypeRegistry {
    public static final PayloadTypeRegistry S2C = new PayloadTypeRegistry(), C2S = new PayloadTypeRegistry();
    final Map<Object, StreamCodec> codecs = new HashMap<>();
    public final Map<Object, BiConsumer> receivers = new HashMap<>();
    public static PayloadTypeRegistry playS2C() { return S2C; }
    public static PayloadTypeRegistry playC2S() { return C2S; }
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec) { codecs.put(type, codec); }
    // Encodes, decodes and calls the receiver directly; Fabric's registry only records codecs.
    public void deliver(CustomPacketPayload payload, Object context) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        codecs.get(payload.type()).encode(buf, payload);
        receivers.get(payload.type()).accept(codecs.get(payload.type()).decode(buf), context);
    }
}
