package net.minecraft.world.inventory;

/** Stand-in for Minecraft's container input kinds. */
public enum ContainerInput {
    /**
     * Only pickup in this stub; Minecraft also has quick move, swap, clone and throw.
     */
    PICKUP
}
