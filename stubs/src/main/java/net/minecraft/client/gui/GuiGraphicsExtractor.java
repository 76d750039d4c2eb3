package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's GUI renderer: paints into an image and notes each text shown, with its colour. */
public final class GuiGraphicsExtractor {

    private final BufferedImage image;
    private final Graphics2D graphics;
    private final Map<String, Integer> textColors = new LinkedHashMap<>();

    public GuiGraphicsExtractor(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 10));
        fill(0, 0, width, height, 0xFF000000);
    }

    public BufferedImage getImage() { return image; }
    public Map<String, Integer> getTextColors() { return textColors; }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void drawString(Font font, Component text, int x, int y, int color) {
        final Rectangle clip = graphics.getClipBounds();
        // Records each label the scissor leaves visible, which Minecraft's renderer does not do.
        if (clip == null || clip.intersects(x, y, font.width(text.getString()), font.lineHeight)) { textColors.put(text.getString(), color); }
        graphics.setColor(new Color(color, true));
        graphics.drawString(text.getString(), x, y + font.lineHeight - 1);
    }

    public void enableScissor(int x1, int y1, int x2, int y2) { graphics.setClip(x1, y1, x2 - x1, y2 - y1); }
    public void disableScissor() { graphics.setClip(null); }

    /**
     * Draws a plain grey square in place of the item's model, whatever the stack.
     */
    public void renderItem(ItemStack stack, int x, int y) { fill(x + 1, y + 1, x + 15, y + 15, 0xFFC6C6C6); }
}
