// Stand-in.
package net.minecraft.world.item;
import com.google.gson.*;
import com.mojang.serialization.*;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    public static final Codec<ItemStack> OPTIONAL_CODEC = new Codec<>() {
        public DataResult<JsonElement> encodeStart(JsonOps ops, ItemStack stack) { return new DataResult<>(JsonParser.parseString("{\"id\":\"" + stack.id() + "\",\"count\":" + stack.count + "}")); }
        public DataResult<ItemStack> parse(JsonOps ops, JsonElement json) {
            return new DataResult<>(new ItemStack(ITEM.getValue(net.minecraft.resources.Identifier.parse(json.getAsJsonObject().get("id").getAsString())), json.getAsJsonObject().get("count").getAsInt()));
        }
    };
    final Item item;
    int count;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    String id() { return isEmpty() ? "air" : ITEM.getKey(item).toString(); }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item other) { return !isEmpty() && item == other; }
    public Item getItem() { return item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public ItemStack split(int n) { n = Math.min(n, getCount()); count -= n; return new ItemStack(item, n); }
    public net.minecraft.network.chat.Component getHoverName() { return net.minecraft.network.chat.Component.literal(ITEM.getKey(item).path()); }
    public String toString() { return getCount() + " " + id(); }
}
