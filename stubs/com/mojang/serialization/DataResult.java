// Stand-in.
package com.mojang.serialization;
public record DataResult<R>(R getOrThrow) {}
