package dev.welvotra.autoswap.config;

import java.util.Locale;

import lombok.experimental.UtilityClass;

import net.minecraft.resources.Identifier;

@UtilityClass
public class ItemIdNormalizer {

    /**
     * Trimmed and lower case, in the minecraft namespace when it names none; null when empty or not a
     * valid id.
     */
    public String getNormalizedItemIdOrNull(final String raw) {
        // Lower-casing before parsing lets " Shield " become minecraft:shield. A null raw throws
        // here.
        final String trimmed = raw.trim().toLowerCase(Locale.ROOT);
        if (trimmed.isEmpty()) {
            return null;
        }
        final Identifier id = Identifier.tryParse(trimmed);
        return id == null ? null : id.toString();
    }
}
