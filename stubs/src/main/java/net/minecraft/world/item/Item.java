package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;

/** Stand-in for Minecraft's item: its default components. */
public class Item {

    private final Holder.Reference<Item> builtInRegistryHolder = new Holder.Reference<>();
    final Map<DataComponentType<?>, Object> components;
    /**
     * Minecraft's item takes Item.Properties instead of this map.
     */
    public Item(Map<DataComponentType<?>, Object> components) { this.components = components; }
    public Holder.Reference<Item> builtInRegistryHolder() { return builtInRegistryHolder; }
}
