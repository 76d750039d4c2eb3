package dev.architectury.platform;

import java.util.*;

/** Stand-in for Architectury's mod: id and entrypoints from its fabric.mod.json. */
public final class Mod {

    private String id;
    private Map<String, List<String>> entrypoints = Map.of();
    public String getModId() { return id; }
    public List<String> getEntrypoints(String kind) { return entrypoints.getOrDefault(kind, List.of()); }
}
