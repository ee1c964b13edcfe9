// Stand-in.
package net.minecraft.network;
/**
 * Queues strings rather than bytes.
 */
public class RegistryFriendlyByteBuf extends java.util.ArrayDeque<String> {
    public void writeUtf(String v) { add(v); }
    public String readUtf() { return remove(); }
}
