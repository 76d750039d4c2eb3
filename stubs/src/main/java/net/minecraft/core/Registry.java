package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's registry: values under their ids, in registration order. */
public final class Registry<T> implements Iterable<T> {

    private final Map<Identifier, T> values = new LinkedHashMap<>();
    private final Map<T, Identifier> keys = new HashMap<>();

    /**
     * A repeated id silently replaces the value here, while Minecraft's registries reject
     * duplicate keys.
     */
    public <V extends T> V register(Identifier id, V value) {
        values.put(id, value);
        keys.put(value, id);
        return value;
    }

    public Identifier getKey(T value) { return keys.get(value); }

    public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(values.get(id)); }

    @Override
    public Iterator<T> iterator() { return values.values().iterator(); }
}
