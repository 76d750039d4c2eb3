package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/** Stand-in for the client player: inventory, ground and water flags; messages are printed. */
public final class LocalPlayer {

    private final Inventory inventory = new Inventory();
    public boolean onGround = true;
    public boolean inWater;
    public Inventory getInventory() { return inventory; }
    public boolean onGround() { return onGround; }
    public boolean isInWater() { return inWater; }
    /**
     * Prints to standard output instead of showing the message in game.
     */
    public void sendOverlayMessage(Component message) { System.out.println("[overlay] " + message.getString()); }
    public void sendSystemMessage(Component message) { System.out.println("[chat] " + message.getString()); }
}
