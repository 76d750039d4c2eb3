/*
 * Screen positions of the picker's search box, list band and footer buttons, recomputed from the
 * screen size by update.
 */
package dev.welvotra.autoswap.client.ui.picker;

import dev.welvotra.autoswap.client.ui.ScreenStyleConstants;

import lombok.Getter;

@Getter
public final class OffhandPickerLayout {
    private int searchX;
    private int searchY;
    private int listTop;
    private int listBottom;
    private int typeIdButtonX;
    private int cancelButtonX;
    private int footerButtonY;

    void update(final int width, final int height) {
        searchX = width / 2 - 110;
        searchY = 28;
        // The list starts 24 below the search box and ends at the footer's top; the footer buttons
        // sit 8 below that.
        listTop = searchY + 24;
        listBottom = height - ScreenStyleConstants.FOOTER_HEIGHT;
        typeIdButtonX = width / 2 - 114;
        cancelButtonX = width / 2 + 4;
        footerButtonY = height - ScreenStyleConstants.FOOTER_HEIGHT + 8;
    }
}
