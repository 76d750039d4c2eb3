package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.ItemStack;

/** Stand-in for the game mode: a click exchanges an inventory slot with the carried stack. */
public final class MultiPlayerGameMode {

    private ItemStack carried = ItemStack.EMPTY;

    /**
     * Ignores click type here: always swaps.
     */
    public void handleContainerInput(int containerId, int slot, int button, ContainerInput input, LocalPlayer player) {
        final ItemStack held = player.getInventory().getItem(slot);
        player.getInventory().setItem(slot, carried);
        carried = held;
    }
}
