// Stand-in.
package com.mojang.serialization;
public interface Codec<A> {
    DataResult<com.google.gson.JsonElement> encodeStart(JsonOps ops, A input);
    DataResult<A> parse(JsonOps ops, com.google.gson.JsonElement input);
}
