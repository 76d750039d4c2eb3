package net.minecraft.world.inventory;

/** Stand-in for Minecraft's click actions: which mouse button a container click uses. */
public enum ClickAction {
    PRIMARY,
    SECONDARY
}
