// Stand-in.
package net.minecraft.world.level.block.entity;
public class BlockEntity {
    final BlockEntityType<?> type;
    final net.minecraft.world.level.block.state.BlockState state;
    /**
     * Drops pos, unlike Minecraft, which keeps it for getBlockPos.
     */
    public BlockEntity(BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { this.type = type; this.state = state; }
    public BlockEntityType<?> getType() { return type; }
    public net.minecraft.world.level.block.state.BlockState getBlockState() { return state; }
}
