package dev.welvotra.autoswap.config;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * The enabled features, the durability threshold and the offhand item ids. The field values are the
 * defaults, which also fill in what a saved file leaves out.
 */
@Getter
public final class AutoSwapConfig {

    /**
     * Every feature starts enabled.
     */
    private final Set<AutoSwapFeature> enabledFeatures = EnumSet.allOf(AutoSwapFeature.class);
    /**
     * A tool whose remaining durability falls below this percentage counts as worn.
     */
    @Setter
    private int durabilityThresholdPercent = 10;
    private final List<String> offhandItemIds = new ArrayList<>();

    public static AutoSwapConfig createAndGetDefaultConfig() {
        return new AutoSwapConfig();
    }

    public AutoSwapConfig createAndGetCopy() {
        final AutoSwapConfig copy = new AutoSwapConfig();
        // Keeping from the all-enabled default leaves exactly this config's features.
        copy.enabledFeatures.retainAll(enabledFeatures);
        copy.durabilityThresholdPercent = durabilityThresholdPercent;
        // A new list, so edits to the copy leave this config's ids untouched.
        copy.offhandItemIds.addAll(offhandItemIds);
        return copy;
    }
}
