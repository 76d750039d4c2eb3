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

/**
 * The offhand item ids: a header, an entry per id with its icon, id and remove button, and an add line
 * that opens the item picker. Its height grows with the list.
 */
@RequiredArgsConstructor
public final class OffhandItemListRow implements ConfigRow {

    private static final int HEADER_HEIGHT = ScreenStyleConstants.ITEM_LIST_HEADER_HEIGHT;
    private static final int ENTRY_HEIGHT = ScreenStyleConstants.ITEM_LIST_ENTRY_HEIGHT;
    private static final int ICON_SIZE = ScreenStyleConstants.ITEM_LIST_ICON_SIZE;
    private static final int REMOVE_SIZE = ScreenStyleConstants.ITEM_LIST_REMOVE_BUTTON_WIDTH;

    private final AutoSwapConfig config;
    private final ConfigScreenHost host;
    @Getter
    private final int contentY;

    @Override
    public int getHeight() {
        return HEADER_HEIGHT + config.getOffhandItemIds().size() * ENTRY_HEIGHT + ScreenStyleConstants.ITEM_LIST_ADD_HEIGHT;
    }

    @Override
    public void render(final DrawSurface surface, final Font font, final int left, final int top, final int width,
                       final int mouseX, final int mouseY) {
        surface.drawText(LocalizedText.getTranslatable("autoswap.config.offhand_items.title"), left + 8,
                top + (HEADER_HEIGHT - font.lineHeight) / 2, ScreenStyleConstants.COLOR_SECTION);
        final List<String> ids = config.getOffhandItemIds();
        for (int index = 0; index < ids.size(); index++) {
            final int entryTop = top + HEADER_HEIGHT + index * ENTRY_HEIGHT;
            final int iconLeft = left + 8;
            final int iconTop = entryTop + (ENTRY_HEIGHT - ICON_SIZE) / 2;
            final ItemStack stack = host.getResolvedStack(ids.get(index));
            // An id that names no item gets a plain square where its icon would be.
            if (stack.isEmpty()) {
                surface.fill(iconLeft, iconTop, iconLeft + ICON_SIZE, iconTop + ICON_SIZE, ScreenStyleConstants.COLOR_UNKNOWN_ITEM_BG);
            } else {
                surface.drawItem(stack, iconLeft, iconTop);
            }
            final int removeLeft = left + getRemoveLeft(width);
            final int removeTop = entryTop + (ENTRY_HEIGHT - REMOVE_SIZE) / 2;
            ScreenPainter.drawTruncatedText(surface, font, LocalizedText.getLiteral(ids.get(index)),
                    iconLeft + ICON_SIZE + ScreenStyleConstants.ITEM_LIST_ICON_GAP,
                    removeLeft - ScreenStyleConstants.ITEM_LIST_ICON_GAP,
                    entryTop + (ENTRY_HEIGHT - font.lineHeight) / 2, ScreenStyleConstants.COLOR_LABEL);
            final boolean removeHovered = ScreenPainter.isInsideRect(mouseX, mouseY, removeLeft, removeTop,
                    removeLeft + REMOVE_SIZE, removeTop + REMOVE_SIZE);
            surface.fill(removeLeft, removeTop, removeLeft + REMOVE_SIZE, removeTop + REMOVE_SIZE,
                    removeHovered ? ScreenStyleConstants.COLOR_REMOVE_BG_HOVER : ScreenStyleConstants.COLOR_REMOVE_BG);
            surface.drawCenteredText(LocalizedText.getLiteral("x"), removeLeft + REMOVE_SIZE / 2,
                    removeTop + (REMOVE_SIZE - font.lineHeight) / 2 + 1, ScreenStyleConstants.COLOR_REMOVE_GLYPH);
        }
        final int addTop = top + HEADER_HEIGHT + ids.size() * ENTRY_HEIGHT;
        final int addBottom = addTop + ScreenStyleConstants.ITEM_LIST_ADD_HEIGHT;
        surface.fill(left, addTop, left + width, addBottom,
                ScreenPainter.isInsideRect(mouseX, mouseY, left, addTop, left + width, addBottom)
                        ? ScreenStyleConstants.COLOR_PANEL_HOVER
                        : ScreenStyleConstants.COLOR_PANEL);
        surface.drawText(LocalizedText.getTranslatable("autoswap.config.offhand_items.add"), left + 8,
                addTop + (ScreenStyleConstants.ITEM_LIST_ADD_HEIGHT - font.lineHeight) / 2, ScreenStyleConstants.COLOR_LABEL);
    }

    @Override
    public boolean consumeClick(final double xInRow, final double yInRow, final int rowWidth, final int button, final Font font) {
        if (button != MouseButtonConstants.LEFT || yInRow < HEADER_HEIGHT) {
            return false;
        }
        final List<String> ids = config.getOffhandItemIds();
        final int index = (int) (yInRow - HEADER_HEIGHT) / ENTRY_HEIGHT;
        if (index < ids.size()) {
            // On an entry only the remove button acts.
            final int removeLeft = getRemoveLeft(rowWidth);
            if (xInRow < removeLeft || xInRow >= removeLeft + REMOVE_SIZE) {
                return false;
            }
            ids.remove(index);
            return true;
        }
        // Below the entries is the add line; an id picked again is not added twice.
        host.openItemPicker(id -> {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        });
        return true;
    }

    private int getRemoveLeft(final int rowWidth) {
        return rowWidth - ScreenStyleConstants.PILL_RIGHT_MARGIN - REMOVE_SIZE;
    }
}
