package net.minecraft.world.item;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;

/** Stand-in for Minecraft's item: its default components and the item tags it is in. */
public class Item {

    private final Holder.Reference<Item> builtInRegistryHolder = new Holder.Reference<>();
    final Map<DataComponentType<?>, Object> components;
    final Set<TagKey<Item>> tags;

    @SafeVarargs
    public Item(Map<DataComponentType<?>, Object> components, TagKey<Item>... tags) {
        this.components = components;
        this.tags = Set.of(tags);
    }

    public Holder.Reference<Item> builtInRegistryHolder() {
        return builtInRegistryHolder;
    }
}
