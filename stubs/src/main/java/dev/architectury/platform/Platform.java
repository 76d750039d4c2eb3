package dev.architectury.platform;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** Stand-in for Architectury's platform: the mods are those of each fabric.mod.json on the class path. */
public final class Platform {

    private static Map<String, Mod> mods;

    public static synchronized Collection<Mod> getMods() {
        if (mods == null) {
            mods = new LinkedHashMap<>();
            try {
                for (URL url : Collections.list(Platform.class.getClassLoader().getResources("fabric.mod.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream())) {
                        final Mod mod = new Gson().fromJson(reader, Mod.class);
                        mods.put(mod.getModId(), mod);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return mods.values();
    }

    public static Mod getMod(String id) {
        return getMods().stream().filter(mod -> mod.getModId().equals(id)).findFirst()
                .orElseThrow(() -> new NoSuchElementException("No mod with id " + id));
    }

    public static Path getConfigFolder() {
        return Path.of("config");
    }
}
