package dev.welvotra.autoswap.client.screen;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

@UtilityClass
class ItemDisplayStacks {

    /**
     * Tells whether item default components are bound yet, read from air's registry holder.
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
