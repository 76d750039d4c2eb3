package net.fabricmc.api;

/** Stand-in for Fabric loader's client entrypoint. */
public interface ClientModInitializer {

    void onInitializeClient();
}
