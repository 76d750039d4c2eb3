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

/**
 * The picker's list: the entries whose id holds the search text, as scrollable cells; a left click on a
 * cell or Enter picks.
 */
@RequiredArgsConstructor
public final class OffhandPickerView {

    private static final int CELL_HEIGHT = ScreenStyleConstants.ITEM_LIST_ENTRY_HEIGHT;

    private final OffhandPickerHost host;
    private final Component title;
    @Getter
    private final OffhandPickerLayout layout = new OffhandPickerLayout();
    private final ScrollViewport viewport = new ScrollViewport();
    private List<OffhandItemEntry> shownEntries = List.of();

    public void updateLayout(final int width, final int height) {
        layout.update(width, height);
        viewport.update(layout.getSearchX(), layout.getListTop(), layout.getSearchX() + 220, layout.getListBottom());
    }

    public void applySearchQuery(final String query) {
        final String needle = query.trim().toLowerCase(Locale.ROOT);
        shownEntries = host.getAllPickableItems().stream().filter(entry -> entry.getId().contains(needle)).toList();
        viewport.setContentHeight(shownEntries.size() * CELL_HEIGHT);
    }

    public void render(final DrawSurface surface, final Font font, final int width, final int height,
                       final int mouseX, final int mouseY) {
        surface.fill(0, 0, width, height, ScreenStyleConstants.COLOR_BACKDROP);
        surface.drawCenteredText(title, width / 2, 14, ScreenStyleConstants.COLOR_TITLE);
        final int hoveredIndex = getEntryIndexAt(mouseX, mouseY);
        surface.beginClip(viewport.getLeft(), viewport.getTop(), viewport.getRight(), viewport.getBottom());
        for (int index = 0; index < shownEntries.size(); index++) {
            final int top = viewport.getTop() + index * CELL_HEIGHT - viewport.getScrollOffset();
            if (top + CELL_HEIGHT < viewport.getTop() || top > viewport.getBottom()) {
                continue;
            }
            if (index == hoveredIndex) {
                surface.fill(viewport.getLeft(), top, viewport.getRight(), top + CELL_HEIGHT, ScreenStyleConstants.COLOR_CELL_HOVER);
            }
            final int iconLeft = viewport.getLeft() + 2;
            surface.drawItem(shownEntries.get(index).getStack(), iconLeft, top + (CELL_HEIGHT - ScreenStyleConstants.ITEM_LIST_ICON_SIZE) / 2);
            ScreenPainter.drawTruncatedText(surface, font, LocalizedText.getLiteral(shownEntries.get(index).getId()),
                    iconLeft + ScreenStyleConstants.ITEM_LIST_ICON_SIZE + ScreenStyleConstants.ITEM_LIST_ICON_GAP,
                    viewport.getRight() - ScreenStyleConstants.SCROLLBAR_WIDTH - 2,
                    top + (CELL_HEIGHT - font.lineHeight) / 2, ScreenStyleConstants.COLOR_LABEL);
        }
        surface.endClip();
        ScreenPainter.drawScrollbar(surface, viewport.getRight() - ScreenStyleConstants.SCROLLBAR_WIDTH, viewport.getRight(),
                viewport.getTop(), viewport.getBottom(), viewport.getContentHeight(), viewport.getScrollOffset());
    }

    public boolean consumeMouseClick(final double mouseX, final double mouseY, final int button) {
        final int index = getEntryIndexAt(mouseX, mouseY);
        if (button != MouseButtonConstants.LEFT || index < 0) {
            return false;
        }
        host.confirmPickedItem(shownEntries.get(index).getId());
        return true;
    }

    public boolean consumeMouseScroll(final double mouseY, final double deltaY) {
        return viewport.consumeScroll(mouseY, deltaY);
    }

    public boolean consumeConfirmKey() {
        // With nothing shown, Enter is left to the widgets.
        if (shownEntries.isEmpty()) {
            return false;
        }
        host.confirmPickedItem(shownEntries.get(0).getId());
        return true;
    }

    private int getEntryIndexAt(final double mouseX, final double mouseY) {
        if (!ScreenPainter.isInsideRect(mouseX, mouseY, viewport.getLeft(), viewport.getTop(), viewport.getRight(), viewport.getBottom())) {
            return -1;
        }
        final int index = (int) (mouseY - viewport.getTop() + viewport.getScrollOffset()) / CELL_HEIGHT;
        return index < shownEntries.size() ? index : -1;
    }
}
