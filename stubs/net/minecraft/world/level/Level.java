// Stand-in.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
public class Level {
    public final java.util.Map<Long, BlockState> blocks;
    public Level(java.util.Map<Long, BlockState> blocks) { this.blocks = blocks; }
    public boolean isClientSide() { return this instanceof net.minecraft.client.multiplayer.ClientLevel; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos.asLong(), Blocks.AIR.defaultBlockState()); }
    /**
     * Builds a new block entity on every call, unlike Minecraft, which returns the one stored
     * there.
     */
    public net.minecraft.world.level.block.entity.BlockEntity getBlockEntity(BlockPos pos) { return getBlockState(pos).getBlock() instanceof EntityBlock e ? e.newBlockEntity(pos, getBlockState(pos)) : null; }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { return blocks.put(pos.asLong(), state) != state; }
}
