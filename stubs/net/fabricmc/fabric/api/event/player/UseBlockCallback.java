// Stand-in.
package net.fabricmc.fabric.api.event.player;
import net.minecraft.world.*;
public interface UseBlockCallback {
    net.fabricmc.fabric.api.event.Event<UseBlockCallback> EVENT = new net.fabricmc.fabric.api.event.Event<>();
    InteractionResult interact(net.minecraft.world.entity.player.Player player, net.minecraft.world.level.Level level, InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit);
}
