package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

/** Stand-in for Minecraft's text: literal, or translated through each assets/NAMESPACE/lang/en_us.json. */
public final class Component {

    private static Map<String, String> translations;
    private final String text;
    private Component(String text) { this.text = text; }
    public static Component literal(String text) { return new Component(text); }
    /**
     * The text is fixed at creation from every en_us file, while Minecraft resolves translatable
     * text through the selected language when it is shown.
     */
    public static Component translatable(String key) { return new Component(getTranslations().getOrDefault(key, key)); }
    public String getString() { return text; }

    @SuppressWarnings("unchecked")
    private static Map<String, String> getTranslations() {
        if (translations == null) {
            translations = new HashMap<>();
            try {
                for (URL assets : Collections.list(Component.class.getClassLoader().getResources("assets"))) {
                    try (Stream<Path> namespaces = Files.list(Path.of(assets.toURI()))) {
                        for (Path lang : namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::exists).toList()) { translations.putAll(new Gson().fromJson(Files.readString(lang), Map.class)); }
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return translations;
    }
}
