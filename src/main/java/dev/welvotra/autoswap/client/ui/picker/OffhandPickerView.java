/*
 * Filters the host's entries by a search query into the shown list, draws them as a clipped,
 * scrolling column of cells with a scrollbar, and turns a click on a cell or the confirm key into
 * host.confirmPickedItem. updateLayout sizes the list viewport, and applySearchQuery must run
 * before anything is shown, since the list starts empty.
 */
package dev.welvotra.autoswap.client.ui.picker;

import dev.welvotra.autoswap.client.LocalizedText;
import dev.welvotra.autoswap.client.ui.DrawSurface;
import dev.welvotra.autoswap.client.ui.MouseButtonConstants;
import dev.welvotra.autoswap.client.ui.ScreenPainter;
import dev.welvotra.autoswap.client.ui.ScreenStyleConstants;
import dev.welvotra.autoswap.client.ui.config.ScrollViewport;

import java.util.List;
import java.util.Locale;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

@RequiredArgsConstructor
public final class OffhandPickerView {
    private static final int CELL = ScreenStyleConstants.ITEM_LIST_ENTRY_HEIGHT;

    private final OffhandPickerHost host;
    private final Component title;
    @Getter
    private final OffhandPickerLayout layout = new OffhandPickerLayout();
    private final ScrollViewport viewport = new ScrollViewport();
    /**
     * Replaced on each query with an unmodifiable list; render and clicks index into it.
     */
    private List<OffhandItemEntry> shown = List.of();

    public void updateLayout(final int width, final int height) {
        layout.update(width, height);
        // The list column is 220 px wide from the search box's left edge.
        viewport.update(layout.getSearchX(), layout.getListTop(), layout.getSearchX() + 220, layout.getListBottom());
    }

    public void applySearchQuery(final String query) {
        // The query is trimmed and lowercased, then matched as a substring of each id; an empty
        // query keeps every entry.
        final String text = query.trim().toLowerCase(Locale.ROOT);
        shown = host.getAllPickableItems().stream().filter(entry -> entry.getId().contains(text)).toList();
        // Each entry is one CELL tall, so the scroll limit follows the match count.
        viewport.setContentHeight(shown.size() * CELL);
    }

    public void render(final DrawSurface surface, final Font font, final int width, final int height,
                       final int mouseX, final int mouseY) {
        final int left = viewport.getLeft();
        surface.fill(0, 0, width, height, ScreenStyleConstants.COLOR_BACKDROP);
        surface.drawCenteredText(title, width / 2, 14, ScreenStyleConstants.COLOR_TITLE);
        final int hoveredIndex = getIndexAt(mouseX, mouseY);
        // Cells partly outside the list band are cut at its edges; the scrollbar is drawn after
        // endClip so it is not cut.
        surface.beginClip(left, viewport.getTop(), viewport.getRight(), viewport.getBottom());
        for (int index = 0; index < shown.size(); index++) {
            // Cell y subtracts the scroll offset; the icon sits 2 px in and the id text starts 24
            // px from the left.
            final int top = viewport.getTop() + index * CELL - viewport.getScrollOffset();
            if (index == hoveredIndex) {
                surface.fill(left, top, viewport.getRight(), top + CELL, ScreenStyleConstants.COLOR_CELL_HOVER);
            }
            surface.drawItem(shown.get(index).getStack(), left + 2, top + 2);
            ScreenPainter.drawTruncatedText(surface, font, LocalizedText.getLiteral(shown.get(index).getId()), left + 24,
                    viewport.getRight() - 6, top + (CELL - font.lineHeight) / 2, ScreenStyleConstants.COLOR_LABEL);
        }
        surface.endClip();
        ScreenPainter.drawScrollbar(surface, viewport.getRight() - ScreenStyleConstants.SCROLLBAR_WIDTH, viewport.getRight(),
                viewport.getTop(), viewport.getBottom(), viewport.getContentHeight(), viewport.getScrollOffset());
    }

    public boolean consumeMouseClick(final double mouseX, final double mouseY, final int button) {
        final int index = getIndexAt(mouseX, mouseY);
        // Buttons other than left, and presses outside any cell, return false.
        return button == MouseButtonConstants.LEFT && index >= 0 && confirm(index);
    }

    public boolean consumeMouseScroll(final double mouseY, final double deltaY) {
        return viewport.consumeScroll(mouseY, deltaY);
    }

    /**
     * Picks the first entry shown; with none, Enter is left to the widgets.
     */
    public boolean consumeConfirmKey() {
        return !shown.isEmpty() && confirm(0);
    }

    private boolean confirm(final int index) {
        host.confirmPickedItem(shown.get(index).getId());
        // Always true, so the callers' && chains report the event as handled.
        return true;
    }

    private int getIndexAt(final double mouseX, final double mouseY) {
        // The cast applies before dividing: a pointer 2.5 cells below the viewport top with no
        // scroll gives index 2.
        final int index = (int) (mouseY - viewport.getTop() + viewport.getScrollOffset()) / CELL;
        final boolean inside = ScreenPainter.isInsideRect(mouseX, mouseY, viewport.getLeft(), viewport.getTop(),
                viewport.getRight(), viewport.getBottom());
        // -1 when the pointer is outside the viewport or below the last shown entry.
        return inside && index < shown.size() ? index : -1;
    }
}
