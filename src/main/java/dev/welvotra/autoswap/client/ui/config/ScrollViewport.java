/*
 * Tracks a rectangle on screen, the height of the content scrolled inside it and the current
 * scroll offset; rows map their content y to screen y through it.
 */
package dev.welvotra.autoswap.client.ui.config;

import dev.welvotra.autoswap.client.ui.ScreenStyleConstants;
import dev.welvotra.autoswap.client.ui.config.row.ConfigRow;

import lombok.Getter;

/**
 * Every change keeps the scroll offset within 0..maxScroll.
 */
@Getter
public final class ScrollViewport {
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int contentHeight;
    private int scrollOffset;

    public void update(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        clampScrollOffset();
    }

    public void setContentHeight(final int contentHeight) {
        this.contentHeight = contentHeight;
        clampScrollOffset();
    }

    public int getContentWidth() {
        return right - left;
    }

    public int getRowScreenY(final ConfigRow row) {
        return top + row.getContentY() - scrollOffset;
    }

    /**
     * The wheel scrolls only while the pointer is over the viewport; one notch moves a row.
     */
    public boolean consumeScroll(final double mouseY, final double deltaY) {
        // Only mouseY is tested, with top inclusive and bottom exclusive.
        if (mouseY < top || mouseY >= bottom) {
            return false;
        }
        // A positive deltaY lowers the offset, scrolling back toward the top.
        scrollOffset -= (int) Math.round(deltaY * ScreenStyleConstants.ROW_HEIGHT);
        clampScrollOffset();
        return true;
    }

    private void clampScrollOffset() {
        // The upper limit is content height minus view height: content 300 tall in a 200 view
        // allows 0..100; content shorter than the view gives a negative limit, so the offset is 0.
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - (bottom - top)));
    }
}
