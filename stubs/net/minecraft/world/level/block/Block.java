// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;
    final BlockState defaultState = new BlockState(this, java.util.Map.of());
    /**
     * Ignores the properties, unlike Minecraft.
     */
    public Block(BlockBehaviour.Properties properties) {}
    public final BlockState defaultBlockState() { return defaultState; }
}
