package dev.architectury.platform;

import com.google.gson.Gson;
import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

/** Stand-in for Architectury's platform: a mod for each fabric.mod.json on the class path. */
public final class Platform {

    private static List<Mod> mods;

    public static List<Mod> getMods() {
        if (mods == null) {
            mods = new ArrayList<>();
            try {
                for (URL url : Collections.list(Platform.class.getClassLoader().getResources("fabric.mod.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream())) { mods.add(new Gson().fromJson(reader, Mod.class)); }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return mods;
    }

    public static Mod getMod(String id) { return getMods().stream().filter(mod -> mod.getModId().equals(id)).findFirst().orElseThrow(); }
    /**
     * Relative to the working directory here; Architectury returns the loader's config folder
     * instead.
     */
    public static Path getConfigFolder() { return Path.of("config"); }
}
