/*
 * Lists the offhand item ids as a title strip, one entry per id with its icon, name and remove
 * button, and an add line at the bottom. It reads and changes the config's own id list, so
 * removals happen at once and ids chosen in the picker are added to that same list later through a
 * callback. Its height follows the list length, which ConfigScreenView rechecks after each click.
 */
package dev.welvotra.autoswap.client.ui.config.row;

import dev.welvotra.autoswap.client.LocalizedText;
import dev.welvotra.autoswap.client.ui.DrawSurface;
import dev.welvotra.autoswap.client.ui.MouseButtonConstants;
import dev.welvotra.autoswap.client.ui.ScreenPainter;
import dev.welvotra.autoswap.client.ui.ScreenStyleConstants;
import dev.welvotra.autoswap.client.ui.config.ConfigScreenHost;
import dev.welvotra.autoswap.config.AutoSwapConfig;

import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.client.gui.Font;
import net.minecraft.world.item.ItemStack;

@RequiredArgsConstructor
public final class OffhandItemListRow implements ConfigRow {
    private static final int HEADER = ScreenStyleConstants.ITEM_LIST_HEADER_HEIGHT;
    private static final int ENTRY = ScreenStyleConstants.ITEM_LIST_ENTRY_HEIGHT;
    private static final int ICON = ScreenStyleConstants.ITEM_LIST_ICON_SIZE;
    private static final int REMOVE = ScreenStyleConstants.ITEM_LIST_REMOVE_BUTTON_WIDTH;

    private final AutoSwapConfig config;
    private final ConfigScreenHost host;
    @Getter
    private final int contentY;

    @Override
    public int getHeight() {
        // With 2 ids the row is HEADER + 2 * ENTRY + ITEM_LIST_ADD_HEIGHT tall; with none only the
        // header and the add line remain.
        return HEADER + config.getOffhandItemIds().size() * ENTRY + ScreenStyleConstants.ITEM_LIST_ADD_HEIGHT;
    }

    @Override
    public void render(final DrawSurface surface, final Font font, final int left, final int top, final int width,
                       final int mouseX, final int mouseY) {
        // Vertical offset that centers a text line in an ENTRY-tall strip; the add line reuses it.
        final int textInset = (ENTRY - font.lineHeight) / 2;
        surface.drawText(LocalizedText.getTranslatable("autoswap.config.offhand_items.title"), left + 8, top + 2,
                ScreenStyleConstants.COLOR_SECTION);
        final List<String> ids = config.getOffhandItemIds();
        for (int index = 0; index < ids.size(); index++) {
            final int entryTop = top + HEADER + index * ENTRY;
            final int iconTop = entryTop + (ENTRY - ICON) / 2;
            final ItemStack stack = host.getResolvedStack(ids.get(index));
            // An empty stack is drawn as a plain filled square of icon size.
            if (stack.isEmpty()) {
                surface.fill(left + 8, iconTop, left + 8 + ICON, iconTop + ICON, ScreenStyleConstants.COLOR_UNKNOWN_ITEM_BG);
            } else {
                surface.drawItem(stack, left + 8, iconTop);
            }
            final int removeLeft = left + getRemoveLeft(width);
            // The id text spans from just after the icon to a gap before the remove button and is
            // cut to fit.
            ScreenPainter.drawTruncatedText(surface, font, LocalizedText.getLiteral(ids.get(index)),
                    left + 8 + ICON + ScreenStyleConstants.ITEM_LIST_ICON_GAP,
                    removeLeft - ScreenStyleConstants.ITEM_LIST_ICON_GAP, entryTop + textInset, ScreenStyleConstants.COLOR_LABEL);
            // Hover uses the drawn button box, which is icon tall.
            final boolean hovered = ScreenPainter.isInsideRect(mouseX, mouseY, removeLeft, iconTop, removeLeft + REMOVE, iconTop + ICON);
            surface.fill(removeLeft, iconTop, removeLeft + REMOVE, iconTop + ICON,
                    hovered ? ScreenStyleConstants.COLOR_REMOVE_BG_HOVER : ScreenStyleConstants.COLOR_REMOVE_BG);
            surface.drawCenteredText(LocalizedText.getLiteral("x"), removeLeft + REMOVE / 2, entryTop + textInset,
                    ScreenStyleConstants.COLOR_REMOVE_GLYPH);
        }
        surface.drawText(LocalizedText.getTranslatable("autoswap.config.offhand_items.add"), left + 8,
                top + HEADER + ids.size() * ENTRY + textInset, ScreenStyleConstants.COLOR_LABEL);
    }

    @Override
    public boolean consumeClick(final double xInRow, final double yInRow, final int rowWidth, final int button, final Font font) {
        final List<String> ids = config.getOffhandItemIds();
        // The cast applies before the division: yInRow = HEADER + 2.5 * ENTRY gives index 2. The
        // checks below reject any y above the first entry.
        final int index = (int) (yInRow - HEADER) / ENTRY;
        if (button != MouseButtonConstants.LEFT || yInRow < HEADER) {
            return false;
        }
        // Within the row, every y at or past the end of the entries is the add line; with 2 ids,
        // index 2 is.
        if (index >= ids.size()) {
            // The add line; an id picked again is not added twice.
            host.openItemPicker(id -> {
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            });
            return true;
        }
        // On an entry, only the remove button acts.
        final int removeLeft = getRemoveLeft(rowWidth);
        // Only x decides; any y within the entry's strip counts.
        if (xInRow < removeLeft || xInRow >= removeLeft + REMOVE) {
            return false;
        }
        // index is an int, so this removes by position, not by value.
        ids.remove(index);
        return true;
    }

    private int getRemoveLeft(final int rowWidth) {
        // The remove button is right-aligned PILL_RIGHT_MARGIN in from the row's right edge.
        return rowWidth - ScreenStyleConstants.PILL_RIGHT_MARGIN - REMOVE;
    }
}
