// Stand-in.
package net.minecraft.world.level.block.state.properties;
/**
 * Ignores min and max.
 */
public interface IntegerProperty { static Property<Integer> create(String name, int min, int max) { return new Property<>(name); } }
