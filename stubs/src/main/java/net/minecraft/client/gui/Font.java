package net.minecraft.client.gui;

/** Stand-in for Minecraft's font: glyphs 6 pixels wide, lines 9 high. */
public final class Font {

    private static final int GLYPH_WIDTH = 6;
    public final int lineHeight = 9;
    public int width(String text) { return text.length() * GLYPH_WIDTH; }
    public String plainSubstrByWidth(String text, int maxWidth) { return text.substring(0, Math.min(text.length(), maxWidth / GLYPH_WIDTH)); }
}
