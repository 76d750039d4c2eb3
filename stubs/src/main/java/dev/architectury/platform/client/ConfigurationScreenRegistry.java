package dev.architectury.platform.client;

import dev.architectury.platform.Mod;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;

/** Stand-in for Architectury's config screen registry. */
public final class ConfigurationScreenRegistry {

    private static final Map<Mod, ScreenProvider> PROVIDERS = new HashMap<>();
    public static void register(Mod mod, ScreenProvider provider) { PROVIDERS.put(mod, provider); }
    public static ScreenProvider getProvider(Mod mod) { return PROVIDERS.get(mod); }

    public interface ScreenProvider {
        Screen provide(Screen parent);
    }
}
