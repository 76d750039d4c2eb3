/*
 * Adapts DrawSurface to a GuiGraphicsExtractor, so views written against DrawSurface draw through
 * the game's GUI graphics. beginFrame stores the graphics and font for the current frame and must
 * come before any drawing call, since every method uses those fields.
 */
package dev.welvotra.autoswap.client.screen;

import dev.welvotra.autoswap.client.ui.DrawSurface;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

final class GuiGraphicsExtractorDrawSurface implements DrawSurface {

    private GuiGraphicsExtractor graphics;
    private Font font;

    /**
     * Called once per frame; the previous frame's objects stay stored until the next call replaces
     * them.
     */
    void beginFrame(final GuiGraphicsExtractor graphics, final Font font) {
        this.graphics = graphics;
        this.font = font;
    }

    @Override
    public void fill(final int left, final int top, final int right, final int bottom, final int color) {
        graphics.fill(left, top, right, bottom, color);
    }

    @Override
    public void drawText(final Component text, final int x, final int y, final int color) {
        graphics.drawString(font, text, x, y, color);
    }

    @Override
    public void drawCenteredText(final Component text, final int centerX, final int y, final int color) {
        // Shifts left by half the text width: text 40 px wide centered on 100 starts at x 80.
        graphics.drawString(font, text, centerX - font.width(text.getString()) / 2, y, color);
    }

    @Override
    public void beginClip(final int left, final int top, final int right, final int bottom) {
        // Draws until endClip are limited to this rectangle, so the two calls must be paired.
        graphics.enableScissor(left, top, right, bottom);
    }

    @Override
    public void endClip() {
        graphics.disableScissor();
    }

    @Override
    public void drawItem(final ItemStack stack, final int x, final int y) {
        graphics.renderItem(stack, x, y);
    }
}
