// Stand-in.
package net.minecraft.client.renderer.blockentity;
import net.minecraft.world.level.block.entity.*;
public interface BlockEntityRenderers {
    java.util.Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new java.util.HashMap<>();
    static <T extends BlockEntity> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }
}
