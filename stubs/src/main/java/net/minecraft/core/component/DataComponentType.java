package net.minecraft.core.component;

/** Stand-in for Minecraft's data component type: told apart by identity. */
public final class DataComponentType<T> {
}
