/*
 * Builds a master toggle plus a vertical stack of rows inside a scrolling viewport and routes
 * mouse input to them. initializeConfigIfAbsent builds the rows once, updateLayout sizes the
 * viewport and must run before input or drawing, and render hands everything to ConfigRenderer.
 * Clicks reach the master row first, then the row under the pointer; drags and releases go
 * straight to the slider. Edits change the config object in place.
 */
package dev.welvotra.autoswap.client.ui.config;

import dev.welvotra.autoswap.client.ui.DrawSurface;
import dev.welvotra.autoswap.client.ui.MouseButtonConstants;
import dev.welvotra.autoswap.client.ui.ScreenPainter;
import dev.welvotra.autoswap.client.ui.ScreenStyleConstants;
import dev.welvotra.autoswap.client.ui.config.row.ConfigRow;
import dev.welvotra.autoswap.client.ui.config.row.DurabilitySliderRow;
import dev.welvotra.autoswap.client.ui.config.row.OffhandItemListRow;
import dev.welvotra.autoswap.client.ui.config.row.ToggleRow;
import dev.welvotra.autoswap.config.AutoSwapConfig;
import dev.welvotra.autoswap.config.AutoSwapConfigStore;
import dev.welvotra.autoswap.config.AutoSwapFeature;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * The master row and the scrolled rows, with their input; owns the config being edited.
 */
public final class ConfigScreenView {
    private final ConfigScreenHost host;
    private final ConfigRenderer renderer;
    private final ScrollViewport viewport = new ScrollViewport();
    private final List<ConfigRow> rows = new ArrayList<>();
    @Getter
    private AutoSwapConfig config;
    /**
     * Kept apart from rows because drags and releases go to it directly, not through a hit test.
     */
    private DurabilitySliderRow sliderRow;
    /**
     * Saved by updateLayout for use in clicks, where rows may need to measure text.
     */
    private Font font;

    public ConfigScreenView(final ConfigScreenHost host, final Component title) {
        this.host = host;
        this.renderer = new ConfigRenderer(title);
    }

    /**
     * Takes the given config, else a copy of the stored one, so edits stay unsaved until Done.
     */
    public void initializeConfigIfAbsent(final AutoSwapConfig initialConfig) {
        // A second call keeps the existing config and rows, so rows are never added twice.
        if (config != null) {
            return;
        }
        config = initialConfig != null ? initialConfig : AutoSwapConfigStore.getConfig().createAndGetCopy();
        for (final AutoSwapFeature feature : AutoSwapFeature.values()) {
            if (feature != AutoSwapFeature.MOD_ENABLED) {
                // Each row is placed at the current content height, so rows stack in creation
                // order: the first at 0, the next at ROW_HEIGHT + ROW_GAP, and so on. MOD_ENABLED
                // is left out because the master row handles it.
                rows.add(new ToggleRow(config, feature, getContentHeight(), ScreenStyleConstants.ROW_HEIGHT));
            }
        }
        sliderRow = new DurabilitySliderRow(config, getContentHeight());
        rows.add(sliderRow);
        // The list row comes last, so its height, which grows and shrinks with the item ids, moves
        // no other row.
        rows.add(new OffhandItemListRow(config, host, getContentHeight()));
    }

    public void updateLayout(final int width, final int height, final Font font) {
        this.font = font;
        // The width is the screen width minus padding on both sides, clamped to
        // CONTENT_MIN_WIDTH..CONTENT_MAX_WIDTH, and left centers it.
        final int contentWidth = Math.max(ScreenStyleConstants.CONTENT_MIN_WIDTH,
                Math.min(ScreenStyleConstants.CONTENT_MAX_WIDTH, width - 2 * ScreenStyleConstants.CONTENT_PAD));
        final int left = (width - contentWidth) / 2;
        viewport.update(left, ScreenStyleConstants.HEADER_HEIGHT + ScreenStyleConstants.MASTER_ROW_HEIGHT
                + ScreenStyleConstants.MASTER_BOTTOM_GAP, left + contentWidth, height - ScreenStyleConstants.FOOTER_HEIGHT);
        viewport.setContentHeight(getContentHeight());
    }

    public int getFooterButtonY(final int height) {
        return height - ScreenStyleConstants.FOOTER_HEIGHT + 8;
    }

    public int getViewportLeft() {
        return viewport.getLeft();
    }

    public int getViewportRight() {
        return viewport.getRight();
    }

    public void render(final DrawSurface surface, final Font font, final int width, final int height,
                       final int mouseX, final int mouseY) {
        renderer.render(surface, font, width, height, mouseX, mouseY, config, rows, viewport);
    }

    public boolean consumeMouseClick(final double mouseX, final double mouseY, final int button) {
        // The master row's band runs from the header's bottom to the viewport top minus the gap,
        // across the content width; a left click there flips MOD_ENABLED and no row sees the
        // click.
        if (button == MouseButtonConstants.LEFT && ScreenPainter.isInsideRect(mouseX, mouseY, viewport.getLeft(),
                ScreenStyleConstants.HEADER_HEIGHT, viewport.getRight(), viewport.getTop() - ScreenStyleConstants.MASTER_BOTTOM_GAP)) {
            AutoSwapFeature.MOD_ENABLED.setEnabledIn(config, !AutoSwapFeature.MOD_ENABLED.isEnabledIn(config));
            return true;
        }
        for (final ConfigRow row : rows) {
            final int rowTop = viewport.getRowScreenY(row);
            // The hit box is clipped to the viewport, so the part of a row scrolled out of view
            // takes no clicks.
            if (ScreenPainter.isInsideRect(mouseX, mouseY, viewport.getLeft(), Math.max(rowTop, viewport.getTop()),
                    viewport.getRight(), Math.min(rowTop + row.getHeight(), viewport.getBottom()))) {
                // Coordinates become row-relative using the unclipped row top, so yInRow stays
                // true even when the row's top is scrolled away.
                final boolean consumed = row.consumeClick(mouseX - viewport.getLeft(), mouseY - rowTop,
                        viewport.getContentWidth(), button, font);
                // A removed item shortens the content.
                viewport.setContentHeight(getContentHeight());
                return consumed;
            }
        }
        return false;
    }

    public boolean consumeMouseDrag(final double mouseX, final int button) {
        // Goes to the slider whatever the pointer is over; it acts only while a drag begun by a
        // press on the slider is active. Needs initializeConfigIfAbsent first, since sliderRow is
        // null before.
        return button == MouseButtonConstants.LEFT && sliderRow.consumeDrag(mouseX - viewport.getLeft(), viewport.getContentWidth());
    }

    public boolean consumeMouseRelease(final int button) {
        // True only when a slider drag was ended.
        return button == MouseButtonConstants.LEFT && sliderRow.consumeRelease();
    }

    public boolean consumeMouseScroll(final double mouseY, final double deltaY) {
        return viewport.consumeScroll(mouseY, deltaY);
    }

    private int getContentHeight() {
        int height = 0;
        for (final ConfigRow row : rows) {
            // Each pass overwrites height, so the result is the last row's bottom plus ROW_GAP;
            // with no rows it is 0.
            height = row.getContentY() + row.getHeight() + ScreenStyleConstants.ROW_GAP;
        }
        return height;
    }
}
