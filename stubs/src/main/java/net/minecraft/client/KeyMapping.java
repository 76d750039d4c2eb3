package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's key mapping. */
public class KeyMapping {

    private final String name;
    private final int keyCode;
    private final Category category;

    /**
     * The input type is ignored here; Minecraft builds the bound key from it.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    public String getName() { return name; }
    public boolean isUnbound() { return keyCode == -1; }
    public Category getCategory() { return category; }

    public record Category(Identifier id) {

        public static Category register(Identifier id) { return new Category(id); }
    }
}
