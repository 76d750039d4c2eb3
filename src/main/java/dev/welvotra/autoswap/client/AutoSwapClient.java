package dev.welvotra.autoswap.client;

import dev.welvotra.autoswap.client.screen.AutoSwapConfigScreen;

import net.fabricmc.api.ClientModInitializer;

/**
 * The client entrypoint that fabric.mod.json names.
 */
public final class AutoSwapClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ConfigScreenRegistration.register(AutoSwapConfigScreen::new);
    }
}
