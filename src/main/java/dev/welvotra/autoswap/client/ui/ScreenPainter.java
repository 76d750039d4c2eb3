/*
 * Stateless drawing helpers for the config screen: a hit test, a vertical scrollbar, single-line
 * text cut to a width with a trailing ellipsis, and a right-aligned ON/OFF pill. Every method
 * draws only through the DrawSurface and positions the caller passes in. drawPill and getPillWidth
 * share the two label constants, so the pill is always as wide as its wider label.
 */
package dev.welvotra.autoswap.client.ui;

import dev.welvotra.autoswap.client.LocalizedText;

import lombok.experimental.UtilityClass;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * 基于 DrawSurface 的绘制工具。只做原语绘制，不按项目语义修改文本。
 */
@UtilityClass
public class ScreenPainter {

    /**
     * Drawn as literal text, not translated; sizing the pill for the wider label keeps its width
     * the same when toggled.
     */
    private final String PILL_LABEL_ON = "ON";
    private final String PILL_LABEL_OFF = "OFF";

    /**
     * Left and top edges are inclusive, right and bottom exclusive, so two rows that share an edge
     * are never both hit.
     */
    public boolean isInsideRect(final double mouseX, final double mouseY, final int left, final int top, final int right, final int bottom) {
        return mouseX >= left && mouseX < right
                && mouseY >= top && mouseY < bottom;
    }

    /** 纵向滚动条。contentHeight<=viewportHeight 时不绘制。 */
    public void drawScrollbar(final DrawSurface surface,
                              final int trackLeft, final int trackRight,
                              final int top, final int bottom,
                              final int contentHeight, final int scrollOffset) {
        final int viewportHeight = bottom - top;
        final int maxScroll = contentHeight - viewportHeight;
        // Content that fits draws nothing, which also keeps the division by maxScroll below from
        // seeing zero.
        if (maxScroll <= 0) {
            return;
        }
        // Thumb height scales with the visible fraction, widened to long so the product cannot
        // overflow; viewport 100 with content 400 gives max(16, 25) = 25.
        final int thumbHeight = Math.max(ScreenStyleConstants.MIN_SCROLLBAR_THUMB_HEIGHT,
                (int) ((long) viewportHeight * viewportHeight / contentHeight));
        // Maps the offset onto the free track length: with maxScroll 300, thumb 25 and offset 150,
        // thumbTop = top + 150 * 75 / 300 = top + 37. The thumb stays on the track only while
        // scrollOffset is within 0..maxScroll.
        final int thumbTop = top + scrollOffset * (viewportHeight - thumbHeight) / maxScroll;
        surface.fill(trackLeft, top, trackRight, bottom, ScreenStyleConstants.COLOR_SCROLL_TRACK);
        surface.fill(trackLeft, thumbTop, trackRight, thumbTop + thumbHeight, ScreenStyleConstants.COLOR_SCROLL_THUMB);
    }

    /** 超宽文本裁剪:超宽标签直接截断用省略号。 */
    public void drawTruncatedText(final DrawSurface surface, final Font font, final Component text,
                                  final int left, final int right, final int y, final int color) {
        final int maxWidth = Math.max(0, right - left);
        if (maxWidth <= 0) {
            return;
        }
        final String raw = text.getString();
        // Text that fits is drawn as the given Component; only the cut path builds a new literal
        // from the plain string.
        if (font.width(raw) <= maxWidth) {
            surface.drawText(text, left, y, color);
            return;
        }
        final int ellipsisWidth = font.width("...");
        // Keeps the longest prefix that leaves room for the ellipsis, so 50 px with a 9 px
        // ellipsis keeps up to 41 px. If the ellipsis alone is wider, the prefix is empty and only
        // the dots are drawn.
        final String fitting = font.plainSubstrByWidth(raw, Math.max(0, maxWidth - ellipsisWidth));
        surface.drawText(LocalizedText.getLiteral(fitting + "..."), left, y, color);
    }

    /** 绘制 ON/OFF 滑块按钮。 */
    public void drawPill(final DrawSurface surface, final Font font,
                         final boolean enabled, final int rightEdge, final int y) {
        final int width = getPillWidth(font);
        final int left = rightEdge - width;

        final int color = enabled ? ScreenStyleConstants.COLOR_ON : ScreenStyleConstants.COLOR_OFF;
        // Background keeps the state colour's RGB but forces alpha to 0x40, giving a faint tint of
        // the same hue.
        surface.fill(left, y, rightEdge, y + ScreenStyleConstants.PILL_HEIGHT, color & 0x00FFFFFF | 0x40000000);

        final int knobInset = (ScreenStyleConstants.PILL_HEIGHT - ScreenStyleConstants.PILL_KNOB_SIZE) / 2;
        // Knob sits at the right end when on and at the left end when off; the label takes the
        // opposite end so the two do not overlap.
        final int knobLeft = enabled ? rightEdge - ScreenStyleConstants.PILL_PADDING - ScreenStyleConstants.PILL_KNOB_SIZE : left + ScreenStyleConstants.PILL_PADDING;
        surface.fill(knobLeft, y + knobInset, knobLeft + ScreenStyleConstants.PILL_KNOB_SIZE, y + knobInset + ScreenStyleConstants.PILL_KNOB_SIZE, color);

        final String labelText = enabled ? PILL_LABEL_ON : PILL_LABEL_OFF;
        final int labelLeft = enabled ? left + ScreenStyleConstants.PILL_PADDING : rightEdge - ScreenStyleConstants.PILL_PADDING - font.width(labelText);
        surface.drawText(LocalizedText.getLiteral(labelText), labelLeft, y + ScreenStyleConstants.PILL_LABEL_TOP_INSET,
                enabled ? ScreenStyleConstants.COLOR_PILL_LABEL_ON : ScreenStyleConstants.COLOR_PILL_LABEL_OFF);
    }

    /** 滑块按钮宽度 = 左 padding + 圆点 + 间距 + 较长标签 + 右 padding。 */
    private int getPillWidth(final Font font) {
        final int labelWidth = Math.max(font.width(PILL_LABEL_ON), font.width(PILL_LABEL_OFF));
        return ScreenStyleConstants.PILL_PADDING + ScreenStyleConstants.PILL_KNOB_SIZE + ScreenStyleConstants.PILL_LABEL_GAP + labelWidth + ScreenStyleConstants.PILL_PADDING;
    }
}
