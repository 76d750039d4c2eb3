/*
 * Paints the whole config screen from state passed in on each call: a full-screen backdrop, the
 * centred title and subtitle, the fixed master on/off row, one-pixel dividers around the scroll
 * viewport, the visible rows clipped to that viewport, and the scrollbar. Later fills draw over
 * earlier ones, so the backdrop comes first and the scrollbar last. The renderer itself holds only
 * the title.
 */
package dev.welvotra.autoswap.client.ui.config;

import dev.welvotra.autoswap.client.LocalizedText;
import dev.welvotra.autoswap.client.ui.DrawSurface;
import dev.welvotra.autoswap.client.ui.ScreenPainter;
import dev.welvotra.autoswap.client.ui.ScreenStyleConstants;
import dev.welvotra.autoswap.client.ui.config.row.ConfigRow;
import dev.welvotra.autoswap.config.AutoSwapConfig;
import dev.welvotra.autoswap.config.AutoSwapFeature;

import java.util.List;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * Package-private constructor generated for the single final field, title.
 */
@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
public final class ConfigRenderer {

    public void render(final DrawSurface surface, final Font font, final int screenWidth, final int screenHeight,
                       final int mouseX, final int mouseY, final AutoSwapConfig config,
                       final List<ConfigRow> rows, final ScrollViewport viewport) {
        surface.fill(0, 0, screenWidth, screenHeight, ScreenStyleConstants.COLOR_BACKDROP);
        renderHeader(surface, screenWidth);
        renderMasterRow(surface, font, mouseX, mouseY, config, viewport);
        surface.fill(
                viewport.getLeft(),
                viewport.getTop() - 1,
                viewport.getRight(),
                viewport.getTop(),
                ScreenStyleConstants.COLOR_DIVIDER
        );
        surface.fill(
                viewport.getLeft(),
                viewport.getBottom(),
                viewport.getRight(),
                viewport.getBottom() + 1,
                ScreenStyleConstants.COLOR_DIVIDER
        );
        renderRows(surface, font, mouseX, mouseY, rows, viewport);
        renderScrollbar(surface, viewport);
    }

    private void renderHeader(final DrawSurface surface, final int screenWidth) {
        // Title and subtitle use fixed y positions 14 and 28 inside the 50 px header, centred on
        // half the screen width.
        surface.drawCenteredText(title, screenWidth / 2, 14, ScreenStyleConstants.COLOR_TITLE);
        surface.drawCenteredText(
                LocalizedText.getTranslatable("autoswap.config.subtitle"),
                screenWidth / 2,
                28,
                ScreenStyleConstants.COLOR_SUBTITLE
        );
    }

    private void renderMasterRow(final DrawSurface surface, final Font font, final int mouseX, final int mouseY, final AutoSwapConfig config, final ScrollViewport viewport) {
        // Master row is pinned directly under the header and does not move with the scroll offset,
        // unlike the rows in renderRows.
        final int top = ScreenStyleConstants.HEADER_HEIGHT;
        final boolean hovered = ScreenPainter.isInsideRect(mouseX, mouseY, viewport.getLeft(),
                top, viewport.getRight(), top + ScreenStyleConstants.MASTER_ROW_HEIGHT);
        final boolean enabled = AutoSwapFeature.MOD_ENABLED.isEnabledIn(config);

        final int color = getMasterRowColor(enabled, hovered);
        surface.fill(viewport.getLeft(), top, viewport.getRight(), top + ScreenStyleConstants.MASTER_ROW_HEIGHT, color);
        // Label is vertically centred in the row; with a line height of 9 it sits (26 - 9) / 2 = 8
        // px below the row top.
        surface.drawText(
                LocalizedText.getTranslatable(AutoSwapFeature.MOD_ENABLED.getTranslationKey()),
                viewport.getLeft() + 10,
                top + (ScreenStyleConstants.MASTER_ROW_HEIGHT - font.lineHeight) / 2,
                ScreenStyleConstants.COLOR_TITLE
        );
        // Pill is centred the same way, (26 - 12) / 2 = 7 px down, with its right edge inset by
        // PILL_RIGHT_MARGIN.
        ScreenPainter.drawPill(surface, font, enabled, viewport.getRight() - ScreenStyleConstants.PILL_RIGHT_MARGIN, top + (ScreenStyleConstants.MASTER_ROW_HEIGHT - ScreenStyleConstants.PILL_HEIGHT) / 2);
    }

    /**
     * Picks one of four backgrounds: a separate hover colour for each of the on and off states.
     */
    private int getMasterRowColor(final boolean enabled, final boolean hovered) {
        if (enabled) {
            return hovered ? ScreenStyleConstants.COLOR_MASTER_BG_HOVER : ScreenStyleConstants.COLOR_MASTER_BG;
        }
        return hovered ? ScreenStyleConstants.COLOR_MASTER_BG_OFF_HOVER : ScreenStyleConstants.COLOR_MASTER_BG_OFF;
    }

    private void renderRows(final DrawSurface surface, final Font font, final int mouseX, final int mouseY,
                            final List<ConfigRow> rows, final ScrollViewport viewport) {
        // Clip keeps partly visible rows from drawing outside the viewport; it is paired with the
        // endClip after the loop.
        surface.beginClip(viewport.getLeft(), viewport.getTop(), viewport.getRight(), viewport.getBottom());
        for (ConfigRow row : rows) {
            final int rowScreenY = viewport.getRowScreenY(row);
            // Skips rows wholly above or below the viewport; the comparisons are inclusive, so a
            // row whose edge just touches it is still drawn and clipped. Rows receive the
            // viewport's content width rather than its full width.
            if (rowScreenY + row.getHeight() >= viewport.getTop() && rowScreenY <= viewport.getBottom()) {
                row.render(surface, font, viewport.getLeft(), rowScreenY, viewport.getContentWidth(), mouseX, mouseY);
            }
        }
        surface.endClip();
    }

    private void renderScrollbar(final DrawSurface surface, final ScrollViewport viewport) {
        // Track occupies the last SCROLLBAR_WIDTH pixels inside the viewport's right edge and is
        // drawn after endClip, so it lies over any row beneath it.
        ScreenPainter.drawScrollbar(
                surface,
                viewport.getRight() - ScreenStyleConstants.SCROLLBAR_WIDTH,
                viewport.getRight(),
                viewport.getTop(),
                viewport.getBottom(),
                viewport.getContentHeight(),
                viewport.getScrollOffset()
        );
    }

    private final Component title;
}
