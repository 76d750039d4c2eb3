package dev.welvotra.autoswap.client.screen;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * The stacks that show items in the lists.
 */
@UtilityClass
class ItemDisplayStacks {

    /**
     * Default components are bound for all items at once, when the game has loaded its data.
     */
    boolean areDefaultComponentsBound() {
        return Items.AIR.builtInRegistryHolder().areComponentsBound();
    }

    /**
     * Made before default components are bound, the stack is a preview that carries none of them.
     */
    ItemStack createAndGetDisplayStack(final Item item) {
        return new ItemStack(item);
    }
}
