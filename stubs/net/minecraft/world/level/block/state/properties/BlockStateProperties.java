// Stand-in.
package net.minecraft.world.level.block.state.properties;
public interface BlockStateProperties { Property<net.minecraft.core.Direction> HORIZONTAL_FACING = new Property<>("facing"); }
