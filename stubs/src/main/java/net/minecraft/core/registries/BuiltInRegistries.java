package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.*;

/** Stand-in for Minecraft's built-in registries: items only. */
public final class BuiltInRegistries {

    public static final Registry<Item> ITEM = new Registry<>();

    static {
        // Loading the vanilla items is what fills the registry.
        final Item first = Items.AIR;
    }
}
