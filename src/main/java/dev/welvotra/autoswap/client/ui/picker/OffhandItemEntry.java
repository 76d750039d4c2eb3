/*
 * One picker choice: the item id and the stack used to draw it.
 */
package dev.welvotra.autoswap.client.ui.picker;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.world.item.ItemStack;

@Getter
@RequiredArgsConstructor
public final class OffhandItemEntry {
    private final String id;
    private final ItemStack stack;
}
