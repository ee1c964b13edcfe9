// Stand-in.
package net.minecraft.util;
public interface Util { static long getMillis() { return System.nanoTime() / 1000000; } }
