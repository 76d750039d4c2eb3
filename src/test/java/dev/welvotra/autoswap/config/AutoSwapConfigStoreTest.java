package dev.welvotra.autoswap.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;

import org.junit.jupiter.api.Test;

class AutoSwapConfigStoreTest {

    private static final Path FILE = Path.of("config/autoswap.json");

    @Test
    void missingUnreadableOrPartialFilesFallBackToDefaults() throws Exception {
        Files.deleteIfExists(FILE);
        assertEquals(10, AutoSwapConfigStore.loadConfig().getDurabilityThresholdPercent());
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{ not json");
        assertEquals(10, AutoSwapConfigStore.loadConfig().getDurabilityThresholdPercent());
        Files.writeString(FILE, "{\"durabilityThresholdPercent\": 30}");
        final AutoSwapConfig partial = AutoSwapConfigStore.loadConfig();
        assertEquals(30, partial.getDurabilityThresholdPercent());
        assertEquals(EnumSet.allOf(AutoSwapFeature.class), partial.getEnabledFeatures());
    }
}
