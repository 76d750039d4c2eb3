/*
 * Shows the durability threshold as a label with its percentage beside a horizontal slider, and
 * sets the threshold from the pointer's x while a drag is active. consumeClick decides whether a
 * drag starts, consumeDrag updates the value during it and consumeRelease ends it.
 */
package dev.welvotra.autoswap.client.ui.config.row;

import dev.welvotra.autoswap.client.LocalizedText;
import dev.welvotra.autoswap.client.ui.DrawSurface;
import dev.welvotra.autoswap.client.ui.MouseButtonConstants;
import dev.welvotra.autoswap.client.ui.ScreenStyleConstants;
import dev.welvotra.autoswap.config.AutoSwapConfig;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.client.gui.Font;

/**
 * The durability threshold in percent. Its track takes the right half of the row, where a left press
 * starts a drag that lasts until release.
 */
@RequiredArgsConstructor
public final class DurabilitySliderRow implements ConfigRow {
    private final AutoSwapConfig config;
    @Getter
    private final int contentY;
    /**
     * Set by a left press on the right half and cleared by consumeRelease or by any press that
     * does not start a drag.
     */
    private boolean dragging;

    @Override
    public int getHeight() {
        return ScreenStyleConstants.SLIDER_ROW_HEIGHT;
    }

    @Override
    public void render(final DrawSurface surface, final Font font, final int left, final int top, final int width,
                       final int mouseX, final int mouseY) {
        final int percent = config.getDurabilityThresholdPercent();
        final String label = LocalizedText.getTranslatable("autoswap.config.durability_threshold").getString();
        surface.fill(left, top, left + width, top + getHeight(), ScreenStyleConstants.COLOR_PANEL);
        surface.drawText(LocalizedText.getLiteral(label + ": " + percent + "%"), left + 8,
                top + (getHeight() - font.lineHeight) / 2, ScreenStyleConstants.COLOR_LABEL);
        final int trackLeft = left + width / 2;
        final int knobX = trackLeft + getTrackWidth(width) * percent / 100;
        final int middle = top + getHeight() / 2;
        // The track is 2 px tall and the knob a 6 px square centered on the value.
        surface.fill(trackLeft, middle - 1, trackLeft + getTrackWidth(width), middle + 1, ScreenStyleConstants.COLOR_OFF);
        surface.fill(knobX - 3, middle - 3, knobX + 3, middle + 3, ScreenStyleConstants.COLOR_ON);
    }

    @Override
    public boolean consumeClick(final double xInRow, final double yInRow, final int rowWidth, final int button, final Font font) {
        // Every press recomputes the flag, so a right click or a click on the left half clears it;
        // yInRow is not used.
        dragging = button == MouseButtonConstants.LEFT && xInRow >= rowWidth / 2;
        return consumeDrag(xInRow, rowWidth);
    }

    public boolean consumeDrag(final double xInRow, final int rowWidth) {
        if (dragging) {
            // The offset from the track start over the track width, clamped to 0..1: 25 px into a
            // 100 px track gives 0.25, stored as 25; past the right end gives 100.
            final double fraction = (xInRow - rowWidth / 2) / getTrackWidth(rowWidth);
            config.setDurabilityThresholdPercent((int) Math.round(Math.max(0, Math.min(1, fraction)) * 100));
        }
        return dragging;
    }

    public boolean consumeRelease() {
        final boolean wasDragging = dragging;
        dragging = false;
        return wasDragging;
    }

    private int getTrackWidth(final int rowWidth) {
        // The track runs from the row's middle to PILL_RIGHT_MARGIN short of its right edge.
        return rowWidth - ScreenStyleConstants.PILL_RIGHT_MARGIN - rowWidth / 2;
    }
}
