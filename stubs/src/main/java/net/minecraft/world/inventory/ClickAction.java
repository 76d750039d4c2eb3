package net.minecraft.world.inventory;

/** Stand-in for Minecraft's click actions. */
public enum ClickAction {
    PRIMARY,
    SECONDARY
}
