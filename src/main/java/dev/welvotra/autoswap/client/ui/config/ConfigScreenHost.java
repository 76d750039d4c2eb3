package dev.welvotra.autoswap.client.ui.config;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public interface ConfigScreenHost {

    /**
     * Calls onPicked with the chosen id once the user picks an item.
     */
    void openItemPicker(Consumer<String> onPicked);

    /**
     * The stack that shows the item with this id; empty for an id that names no item.
     */
    ItemStack getResolvedStack(String id);
}
