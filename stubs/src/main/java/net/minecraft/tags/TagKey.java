package net.minecraft.tags;

import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's tag key: a named group of registry values. */
public record TagKey<T>(Identifier location) {

    static <T> TagKey<T> create(String path) {
        return new TagKey<>(Identifier.fromNamespaceAndPath("minecraft", path));
    }
}
