package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

/** Stand-in for the player's inventory: 41 slots and the selected hotbar slot. */
public final class Inventory {

    private final ItemStack[] items = new ItemStack[41];
    private int selected;
    /**
     * Unlike Minecraft's inventory, this one belongs to no player.
     */
    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
    public int getSelectedSlot() { return selected; }
    public void setSelectedSlot(int slot) { selected = slot; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
