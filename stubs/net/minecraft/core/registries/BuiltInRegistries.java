// Stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
public interface BuiltInRegistries {
    Registry<net.minecraft.world.level.block.Block> BLOCK = new Registry<>();
    Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
    Registry<net.minecraft.sounds.SoundEvent> SOUND_EVENT = new Registry<>();
    Registry<Item> ITEM = new Registry<>() {
        // Unknown ids make a new Item; Minecraft returns air instead.
        public Item getValue(net.minecraft.resources.Identifier id) { return computeIfAbsent(id, i -> new Item()); }
    };
}
