// Stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
@SuppressWarnings("unchecked")
public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    public boolean is(Block block) { return getBlock == block; }
    /**
     * Gives null for an absent property, unlike Minecraft, which throws.
     */
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }
    public <T> BlockState setValue(Property<T> property, T value) {
        Map<Property<?>, Object> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(getBlock, copy);
    }
    public String toString() { return net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(getBlock) + "" + values; }
}
