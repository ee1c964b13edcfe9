// Stand-in.
package net.minecraft.world.level.block;
/**
 * Holds only air, unlike Minecraft.
 */
public interface Blocks { Block AIR = net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.BLOCK, net.minecraft.resources.Identifier.parse("air"), new Block(null)); }
