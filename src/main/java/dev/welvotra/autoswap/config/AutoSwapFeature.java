/*
 * Switchable features of the mod; each constant tests or toggles its own membership in a config's
 * enabled-feature set and derives its translation key from its name.
 */
package dev.welvotra.autoswap.config;

import java.util.Locale;

public enum AutoSwapFeature {
    MOD_ENABLED,
    TOOL_SWAP,
    WEAPON_SWAP,
    BLOCK_REFILL,
    ELYTRA_SWAP,
    TORCH_SWAP,
    DURABILITY_PROTECTION,
    OFFHAND_ITEMS;

    public boolean isEnabledIn(final AutoSwapConfig config) {
        return config.getEnabledFeatures().contains(this);
    }

    public void setEnabledIn(final AutoSwapConfig config, final boolean enabled) {
        if (enabled) {
            config.getEnabledFeatures().add(this);
        } else {
            config.getEnabledFeatures().remove(this);
        }
    }

    public String getTranslationKey() {
        // Locale.ROOT keeps the key the same under any default locale, e.g. TORCH_SWAP gives
        // autoswap.feature.torch_swap.
        return "autoswap.feature." + name().toLowerCase(Locale.ROOT);
    }
}
