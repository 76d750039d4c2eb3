package dev.welvotra.autoswap.client.ui.picker;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.world.item.ItemStack;

/**
 * One item the picker offers: its id and the stack that shows it.
 */
@Getter
@RequiredArgsConstructor
public final class OffhandItemEntry {
    private final String id;
    private final ItemStack stack;
}
