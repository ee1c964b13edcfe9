// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import standin.Game;
public class Player {
    final String name;
    final net.minecraft.world.level.Level level;
    final Inventory inventory = new Inventory();
    public int permissionLevel;
    public boolean shift;
    public BlockPos pos = new BlockPos(0, 64, 0);
    public Direction facing = Direction.NORTH;
    public Player(String name, net.minecraft.world.level.Level level) { this.name = name; this.level = level; }
    public Component getName() { return Component.literal(name); }
    public java.util.UUID getUUID() { return java.util.UUID.nameUUIDFromBytes(name.getBytes()); }
    public boolean hasPermissions(int level) { return permissionLevel >= level; }
    public Inventory getInventory() { return inventory; }
    public ItemStack getMainHandItem() { return inventory.getItem(inventory.selected); }
    public boolean isShiftKeyDown() { return shift; }
    public BlockPos blockPosition() { return pos; }
    public Direction getDirection() { return facing; }
    public net.minecraft.world.level.Level level() { return level; }
    public void sendSystemMessage(Component message) { Game.LOG.add("[to " + name + "] " + message.getString()); }
    /**
     * Logs only, ignoring volume and pitch.
     */
    public void playSound(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) { Game.LOG.add(name + " hears " + sound.location()); }
    /**
     * Only logs; no item entity is spawned.
     */
    public void drop(ItemStack stack, boolean randomly) { Game.LOG.add(name + " drops " + stack); }
}
