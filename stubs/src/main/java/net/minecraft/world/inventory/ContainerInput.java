package net.minecraft.world.inventory;

/** Stand-in for Minecraft's container input kinds: the pickup click. */
public enum ContainerInput {
    PICKUP
}
