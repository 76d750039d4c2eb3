package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/** Stand-in for Minecraft's built-in registries: the item registry only. */
public final class BuiltInRegistries {

    public static final Registry<Item> ITEM = new Registry<>();

    static {
        // Loading the vanilla items is what fills the registry.
        final Item first = Items.AIR;
    }
}
