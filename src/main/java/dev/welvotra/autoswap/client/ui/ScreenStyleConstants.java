/*
 * Shared pixel sizes and ARGB colours (0xAARRGGBB, alpha in the top byte) for the config screen,
 * read by ScreenPainter, ConfigRenderer and the rows. Lombok's @UtilityClass makes every field
 * static, so they are used through the class name.
 */
package dev.welvotra.autoswap.client.ui;

import lombok.experimental.UtilityClass;

/** Screen 布局、颜色与控件尺寸常量。 */
@UtilityClass
public class ScreenStyleConstants {

    /**
     * ConfigRenderer starts the master row at this y, so the title and subtitle are placed inside
     * this 50 px band.
     */
    public final int HEADER_HEIGHT = 50;
    public final int FOOTER_HEIGHT = 36;
    public final int CONTENT_PAD = 12;

    public final int CONTENT_MAX_WIDTH = 360;
    public final int CONTENT_MIN_WIDTH = 260;

    public final int SCROLLBAR_WIDTH = 3;
    /**
     * Lower bound for drawScrollbar's proportional thumb, so a very long list still shows a thumb
     * at least 16 px tall.
     */
    public final int MIN_SCROLLBAR_THUMB_HEIGHT = 16;

    public final int MASTER_ROW_HEIGHT = 26;
    public final int MASTER_BOTTOM_GAP = 10;

    public final int SECTION_HEADER_HEIGHT = 16;
    public final int SECTION_TOP_GAP = 10;
    public final int SECTION_BOTTOM_GAP = 4;

    public final int ROW_HEIGHT = 20;
    public final int ROW_GAP = 2;
    public final int SLIDER_ROW_HEIGHT = 20;

    public final int ITEM_LIST_HEADER_HEIGHT = 14;
    public final int ITEM_LIST_ENTRY_HEIGHT = 20;
    public final int ITEM_LIST_ICON_SIZE = 16;
    public final int ITEM_LIST_ICON_GAP = 6;
    public final int ITEM_LIST_ADD_HEIGHT = 18;
    public final int ITEM_LIST_REMOVE_BUTTON_WIDTH = 16;

    /**
     * Height minus knob size is even (12 - 6 = 6), so drawPill's integer inset of 3 centres the
     * knob exactly.
     */
    public final int PILL_HEIGHT = 12;
    public final int PILL_PADDING = 4;
    public final int PILL_KNOB_SIZE = 6;
    public final int PILL_LABEL_GAP = 4;
    public final int PILL_LABEL_TOP_INSET = 2;
    /**
     * Gap between the pill's right edge and the row's right edge, used by both the master row and
     * toggle rows.
     */
    public final int PILL_RIGHT_MARGIN = 10;

    public final int COLOR_BACKDROP = 0xE6101015;
    public final int COLOR_DIVIDER = 0x40FFFFFF;
    public final int COLOR_PANEL = 0x40222530;
    public final int COLOR_PANEL_HOVER = 0x60353948;
    public final int COLOR_CELL_HOVER = 0xA03B82F6;

    public final int COLOR_MASTER_BG = 0xCC2563EB;
    public final int COLOR_MASTER_BG_HOVER = 0xFF3B82F6;
    public final int COLOR_MASTER_BG_OFF = 0x884B5563;
    public final int COLOR_MASTER_BG_OFF_HOVER = 0xCC4B5563;

    public final int COLOR_TITLE = 0xFFFFFFFF;
    public final int COLOR_SUBTITLE = 0xFF9CA3AF;
    public final int COLOR_SECTION = 0xFF93C5FD;
    public final int COLOR_LABEL = 0xFFE5E7EB;
    public final int COLOR_LABEL_MUTED = 0xFF6B7280;

    /**
     * Full-opacity state colours; drawPill uses them for the knob and, with alpha replaced by
     * 0x40, for the pill background.
     */
    public final int COLOR_ON = 0xFF22C55E;
    public final int COLOR_OFF = 0xFF6B7280;
    public final int COLOR_PILL_LABEL_ON = 0xFFE6F8EC;
    public final int COLOR_PILL_LABEL_OFF = 0xFFD1D5DB;
    public final int COLOR_UNKNOWN_ITEM_BG = 0x4044445A;

    public final int COLOR_REMOVE_BG = 0x66000000;
    public final int COLOR_REMOVE_BG_HOVER = 0xCC7F1D1D;
    public final int COLOR_REMOVE_GLYPH = 0xFFFEE2E2;

    public final int COLOR_SCROLL_TRACK = 0x301C1E26;
    public final int COLOR_SCROLL_THUMB = 0xB0FFFFFF;

}
