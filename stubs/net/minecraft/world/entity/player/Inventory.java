// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.item.ItemStack;
public class Inventory {
    final ItemStack[] items = new ItemStack[36];
    public int selected;
    public Inventory() { java.util.Arrays.fill(items, ItemStack.EMPTY); }
    public int getContainerSize() { return 36; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void add(ItemStack stack) {
        for (ItemStack s : items) {
            // Caps every stack at 64, ignoring each item's own limit.
            int n = s.is(stack.getItem()) ? Math.min(stack.getCount(), 64 - s.getCount()) : 0;
            s.grow(n);
            stack.shrink(n);
        }
        for (int i = 0; i < 36; i++) if (items[i].isEmpty()) items[i] = stack.split(64);
    }
}
