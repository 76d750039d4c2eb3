/*
 * Client entry point: on client initialization it hands AutoSwapConfigScreen's constructor to
 * ConfigScreenRegistration as the config screen factory.
 */
package dev.welvotra.autoswap.client;

import dev.welvotra.autoswap.client.screen.AutoSwapConfigScreen;

import net.fabricmc.api.ClientModInitializer;

public final class AutoSwapClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ConfigScreenRegistration.register(AutoSwapConfigScreen::new);
    }
}
