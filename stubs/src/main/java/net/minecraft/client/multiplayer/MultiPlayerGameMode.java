package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for the client's game mode: a click on the player's inventory menu exchanges the slot with the
 * carried stack, so two clicks swap two slots.
 */
public final class MultiPlayerGameMode {

    private ItemStack carried = ItemStack.EMPTY;

    public void handleContainerInput(int containerId, int menuSlot, int button, ContainerInput input, LocalPlayer player) {
        final Inventory inventory = player.getInventory();
        final int slot = getInventorySlot(menuSlot);
        final ItemStack held = inventory.getItem(slot);
        inventory.setItem(slot, carried);
        carried = held;
    }

    // The inventory menu holds armour at 5-8 (head first), the main inventory at 9-35, the hotbar at 36-44
    // and the offhand at 45.
    private static int getInventorySlot(int menuSlot) {
        if (menuSlot >= 5 && menuSlot <= 8) {
            return 44 - menuSlot;
        }
        if (menuSlot >= 36) {
            return menuSlot == 45 ? 40 : menuSlot - 36;
        }
        return menuSlot;
    }
}
