package dev.welvotra.autoswap.client.ui.config.row;

import dev.welvotra.autoswap.client.ui.DrawSurface;

import net.minecraft.client.gui.Font;

public interface ConfigRow {

    /**
     * The row's top within the scrolled content, before the scroll offset applies.
     */
    int getContentY();

    /**
     * May change after a click, so callers recompute the content height.
     */
    int getHeight();

    void render(DrawSurface surface, Font font, int left, int top, int width, int mouseX, int mouseY);

    /**
     * The position is relative to the row's top left corner.
     */
    boolean consumeClick(double xInRow, double yInRow, int rowWidth, int button, Font font);
}
