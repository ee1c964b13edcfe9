// Stand-in.
package net.minecraft.core.registries;
import net.minecraft.resources.*;
public interface Registries { ResourceKey<net.minecraft.core.Registry<net.minecraft.world.level.block.Block>> BLOCK = new ResourceKey<>(Identifier.parse("block")); }
