/*
 * Thin wrappers over Component's factories: getTranslatable builds text looked up by translation
 * key, getLiteral builds text shown exactly as given.
 */
package dev.welvotra.autoswap.client;

import lombok.experimental.UtilityClass;

import net.minecraft.network.chat.Component;

@UtilityClass
public class LocalizedText {

    public Component getTranslatable(final String key) {
        return Component.translatable(key);
    }

    public Component getLiteral(final String text) {
        return Component.literal(text);
    }
}
