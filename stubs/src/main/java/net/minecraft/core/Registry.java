package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's registry: values under their ids, in registration order. */
public final class Registry<T> implements Iterable<T> {

    private final Map<Identifier, T> values = new LinkedHashMap<>();

    public <V extends T> V register(Identifier id, V value) {
        values.put(id, value);
        return value;
    }

    public Identifier getKey(T value) {
        for (Map.Entry<Identifier, T> entry : values.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    public Optional<T> getOptional(Identifier id) {
        return Optional.ofNullable(values.get(id));
    }

    @Override
    public Iterator<T> iterator() {
        return values.values().iterator();
    }
}
