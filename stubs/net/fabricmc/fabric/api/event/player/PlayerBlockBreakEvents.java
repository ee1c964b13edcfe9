// Stand-in.
package net.fabricmc.fabric.api.event.player;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
public interface PlayerBlockBreakEvents {
    Event<Before> BEFORE = new Event<>();
    Event<After> AFTER = new Event<>();
    interface Before { boolean beforeBlockBreak(Level level, Player player, BlockPos pos, BlockState state, BlockEntity be); }
    interface After { void afterBlockBreak(Level level, Player player, BlockPos pos, BlockState state, BlockEntity be); }
}
