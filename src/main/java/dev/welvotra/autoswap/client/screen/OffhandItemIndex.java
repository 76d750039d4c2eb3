/*
 * Builds the item picker's entries from any set of items, with the caller supplying how to name
 * each item and which stack shows it.
 */
package dev.welvotra.autoswap.client.screen;

import dev.welvotra.autoswap.client.ui.picker.OffhandItemEntry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

@UtilityClass
class OffhandItemIndex {

    /**
     * Every item with an id but air, which is the empty hand; sorted by id so the picker keeps one order.
     */
    List<OffhandItemEntry> createAndGetPickerEntries(final Iterable<Item> items, final Function<Item, String> idOf,
                                                     final Function<Item, ItemStack> displayStackOf) {
        final List<OffhandItemEntry> entries = new ArrayList<>();
        for (final Item item : items) {
            final String id = idOf.apply(item);
            // An item whose id function returns null gets no entry.
            if (id != null && item != Items.AIR) {
                entries.add(new OffhandItemEntry(id, displayStackOf.apply(item)));
            }
        }
        // Plain String order on the full id, so "minecraft:apple" comes before "minecraft:stick".
        entries.sort(Comparator.comparing(OffhandItemEntry::getId));
        return entries;
    }
}
