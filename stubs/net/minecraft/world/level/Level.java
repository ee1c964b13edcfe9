// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
public class Level {
    public final Map<Long, BlockState> blocks;
    public final Map<Long, BlockEntity> entities;
    public Level(Map<Long, BlockState> blocks, Map<Long, BlockEntity> entities) { this.blocks = blocks; this.entities = entities; }
    public boolean isClientSide() { return this instanceof net.minecraft.client.multiplayer.ClientLevel; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos.asLong(), Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return entities.get(pos.asLong()); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos.asLong(), state);
        entities.remove(pos.asLong());
        if (state.getBlock() instanceof EntityBlock e) entities.put(pos.asLong(), e.newBlockEntity(pos, state));
        return true;
    }
}
