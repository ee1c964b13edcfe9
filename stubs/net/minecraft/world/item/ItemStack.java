// Stand-in.
package net.minecraft.world.item;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    final Item item;
    int count;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item other) { return !isEmpty() && item == other; }
    public Item getItem() { return item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public ItemStack split(int n) { n = Math.min(n, getCount()); count -= n; return new ItemStack(item, n); }
    /**
     * Gives the registry path, such as apple, where Minecraft gives the display name.
     */
    public net.minecraft.network.chat.Component getHoverName() { return net.minecraft.network.chat.Component.literal(ITEM.getKey(item).path()); }
    public String toString() { return getCount() + " " + (isEmpty() ? "air" : ITEM.getKey(item)); }
}
