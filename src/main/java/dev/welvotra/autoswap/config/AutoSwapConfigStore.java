package dev.welvotra.autoswap.config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.experimental.UtilityClass;

/**
 * Holds the current config: read from autoswap.json in the config folder on first use, written by
 * saveConfig.
 */
@UtilityClass
public class AutoSwapConfigStore {

    private final Gson GSON = new Gson();

    private AutoSwapConfig config;

    /**
     * Loads on the first call and keeps that object, so edits made to it change the current
     * config.
     */
    public AutoSwapConfig getConfig() {
        if (config == null) {
            config = loadConfig();
        }
        return config;
    }

    /**
     * A missing or unreadable file gives the defaults.
     */
    public AutoSwapConfig loadConfig() {
        try {
            final AutoSwapConfig loaded = GSON.fromJson(Files.readString(getConfigFile()), AutoSwapConfig.class);
            // Gson returns null for an empty file, which also gives the defaults.
            return loaded == null ? AutoSwapConfig.createAndGetDefaultConfig() : loaded;
        } catch (IOException | JsonParseException e) {
            return AutoSwapConfig.createAndGetDefaultConfig();
        }
    }

    public void saveConfig(final AutoSwapConfig newConfig) {
        // A copy, so later edits to the caller's object stay unsaved.
        config = newConfig.createAndGetCopy();
        try {
            // Creates the config folder first if it is missing.
            Files.createDirectories(getConfigFile().getParent());
            Files.writeString(getConfigFile(), GSON.toJson(config));
        } catch (IOException e) {
            // By the time a failed write throws, the in-memory config has already been replaced.
            throw new UncheckedIOException(e);
        }
    }

    private Path getConfigFile() {
        return Platform.getConfigFolder().resolve("autoswap.json");
    }
}
