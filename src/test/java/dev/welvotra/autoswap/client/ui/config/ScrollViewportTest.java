package dev.welvotra.autoswap.client.ui.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.welvotra.autoswap.client.ui.config.row.DurabilitySliderRow;

import org.junit.jupiter.api.Test;

class ScrollViewportTest {

    @Test
    void scrollStaysWithinRangeAndPlacesRows() {
        final ScrollViewport viewport = new ScrollViewport();
        viewport.update(0, 100, 200, 150);
        viewport.setContentHeight(120);
        assertFalse(viewport.consumeScroll(150, -1));
        assertTrue(viewport.consumeScroll(100, -10));
        assertEquals(70, viewport.getScrollOffset());
        assertEquals(70, viewport.getRowScreenY(new DurabilitySliderRow(null, 40)));
        viewport.update(0, 100, 200, 200);
        assertEquals(20, viewport.getScrollOffset());
        viewport.setContentHeight(50);
        assertEquals(0, viewport.getScrollOffset());
        viewport.consumeScroll(100, 10);
        assertEquals(0, viewport.getScrollOffset());
    }
}
