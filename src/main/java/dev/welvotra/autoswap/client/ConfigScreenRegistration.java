/*
 * Registers a caller-supplied factory as the configuration screen of the mod with id "autoswap".
 * The factory receives the parent screen and returns the screen to open.
 */
package dev.welvotra.autoswap.client;

import dev.architectury.platform.Platform;
import dev.architectury.platform.client.ConfigurationScreenRegistry;

import java.util.function.Function;

import lombok.experimental.UtilityClass;

import net.minecraft.client.gui.screens.Screen;

@UtilityClass
public class ConfigScreenRegistration {

    public static void register(Function<Screen, Screen> configScreenFactory) {
        ConfigurationScreenRegistry.register(Platform.getMod("autoswap"), configScreenFactory::apply);
    }
}
