package dev.welvotra.autoswap.client.ui.config.row;

import dev.welvotra.autoswap.client.LocalizedText;
import dev.welvotra.autoswap.client.ui.DrawSurface;
import dev.welvotra.autoswap.client.ui.MouseButtonConstants;
import dev.welvotra.autoswap.client.ui.ScreenPainter;
import dev.welvotra.autoswap.client.ui.ScreenStyleConstants;
import dev.welvotra.autoswap.config.AutoSwapConfig;
import dev.welvotra.autoswap.config.AutoSwapFeature;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.client.gui.Font;

/**
 * The durability threshold in percent. The label takes the left half of the row and the track the right
 * half; a left press on the track starts a drag that lasts until release.
 */
@RequiredArgsConstructor
public final class DurabilitySliderRow implements ConfigRow {

    private static final int MAX_PERCENT = 100;

    private final AutoSwapConfig config;
    @Getter
    private final int contentY;
    private boolean dragging;

    @Override
    public int getHeight() {
        return ScreenStyleConstants.SLIDER_ROW_HEIGHT;
    }

    @Override
    public void render(final DrawSurface surface, final Font font, final int left, final int top, final int width,
                       final int mouseX, final int mouseY) {
        final int bottom = top + getHeight();
        surface.fill(left, top, left + width, bottom,
                ScreenPainter.isInsideRect(mouseX, mouseY, left, top, left + width, bottom)
                        ? ScreenStyleConstants.COLOR_PANEL_HOVER
                        : ScreenStyleConstants.COLOR_PANEL);
        // Muted with the master switch off, like the toggle rows.
        final int labelColor = AutoSwapFeature.MOD_ENABLED.isEnabledIn(config)
                ? ScreenStyleConstants.COLOR_LABEL
                : ScreenStyleConstants.COLOR_LABEL_MUTED;
        final String label = LocalizedText.getTranslatable("autoswap.config.durability_threshold").getString();
        surface.drawText(LocalizedText.getLiteral(label + ": " + config.getDurabilityThresholdPercent() + "%"),
                left + 8, top + (getHeight() - font.lineHeight) / 2, labelColor);

        final int trackLeft = left + getTrackLeft(width);
        final int trackRight = left + getTrackRight(width);
        final int knobX = trackLeft + (trackRight - trackLeft) * config.getDurabilityThresholdPercent() / MAX_PERCENT;
        final int middle = top + getHeight() / 2;
        final int knobHalf = ScreenStyleConstants.PILL_KNOB_SIZE / 2;
        surface.fill(trackLeft, middle - 1, trackRight, middle + 1, ScreenStyleConstants.COLOR_OFF);
        surface.fill(trackLeft, middle - 1, knobX, middle + 1, ScreenStyleConstants.COLOR_ON);
        surface.fill(knobX - knobHalf, middle - knobHalf, knobX + knobHalf, middle + knobHalf, ScreenStyleConstants.COLOR_TITLE);
    }

    @Override
    public boolean consumeClick(final double xInRow, final double yInRow, final int rowWidth, final int button, final Font font) {
        if (button != MouseButtonConstants.LEFT || xInRow < getTrackLeft(rowWidth)) {
            return false;
        }
        dragging = true;
        consumeDrag(xInRow, rowWidth);
        return true;
    }

    /**
     * Follows the pointer while a drag lasts; false when none does.
     */
    public boolean consumeDrag(final double xInRow, final int rowWidth) {
        if (dragging) {
            final int trackLeft = getTrackLeft(rowWidth);
            final double fraction = (xInRow - trackLeft) / (getTrackRight(rowWidth) - trackLeft);
            config.setDurabilityThresholdPercent((int) Math.round(Math.max(0, Math.min(1, fraction)) * MAX_PERCENT));
        }
        return dragging;
    }

    public boolean consumeRelease() {
        final boolean wasDragging = dragging;
        dragging = false;
        return wasDragging;
    }

    private int getTrackLeft(final int rowWidth) {
        return rowWidth / 2;
    }

    private int getTrackRight(final int rowWidth) {
        return rowWidth - ScreenStyleConstants.PILL_RIGHT_MARGIN;
    }
}
