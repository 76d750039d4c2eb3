package dev.architectury.platform;

import java.util.List;
import java.util.Map;

/** Stand-in for Architectury's mod: the id and entrypoints that its fabric.mod.json declares. */
public final class Mod {

    private String id;
    private Map<String, List<String>> entrypoints = Map.of();

    public String getModId() {
        return id;
    }

    public List<String> getEntrypoints(String kind) {
        return entrypoints.getOrDefault(kind, List.of());
    }
}
