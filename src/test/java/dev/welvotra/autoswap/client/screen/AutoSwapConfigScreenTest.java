/*
 * Drives the config screen through TestClient, which starts the stubbed game and plays input at
 * fixed coordinates on its 427 by 240 screen, then checks the labels drawn and what
 * AutoSwapConfigStore saves or loads. Moving a row or button means updating these coordinates.
 */
package dev.welvotra.autoswap.client.screen;

import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.autoswap.client.ui.ScreenStyleConstants;
import dev.welvotra.autoswap.client.ui.config.ScrollViewport;
import dev.welvotra.autoswap.config.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.client.gui.GuiGraphicsExtractor;

import org.junit.jupiter.api.*;

class AutoSwapConfigScreenTest {

    private TestClient client;

    @BeforeEach
    void start() throws Exception {
        AutoSwapConfigStore.saveConfig(AutoSwapConfig.createAndGetDefaultConfig());
        client = new TestClient();
    }

    @Test
    void startOpensTheConfigScreenWithEveryRow() {
        assertInstanceOf(AutoSwapConfigScreen.class, client.minecraft.screen);
        assertTrue(client.shows("AutoSwap", "AutoSwap enabled", "Tool swap", "Reset", "Done", "Cancel"));
        client.run("scroll 200 150 -10");
        assertTrue(client.shows("Offhand items", "Worn below: 10%", "Offhand item list", "+ Add item"));
    }

    @Test
    void leftClicksToggleMasterAndFeatures() {
        // Left clicks switch off the master toggle and tool swap; the third line right-clicks
        // (button 1) weapon swap, which must change nothing.
        client.run("click 200 60", "click 200 96", "click 200 118 1");
        assertEquals(ScreenStyleConstants.COLOR_LABEL_MUTED, client.render().getTextColors().get("Weapon swap"));
        client.run("click 280 220");
        // EnumSet.range follows declaration order, so this is every feature but MOD_ENABLED and
        // TOOL_SWAP, saved by Done at (280, 220).
        assertEquals(EnumSet.range(AutoSwapFeature.WEAPON_SWAP, AutoSwapFeature.OFFHAND_ITEMS),
                AutoSwapConfigStore.getConfig().getEnabledFeatures());
    }

    @Test
    void wheelScrollsWithinRange() {
        client.run("scroll 200 150 -10");
        assertFalse(client.shows("Tool swap"));
        final ScrollViewport viewport = new ScrollViewport();
        viewport.update(0, 100, 200, 150);
        viewport.setContentHeight(120);
        // Content 120 tall in a view from y 100 to 150 allows an offset of at most 70, where the
        // wheel step stops; a bottom of 200 cuts that to 20 and update clamps again.
        viewport.consumeScroll(100, -10);
        assertEquals(70, viewport.getScrollOffset());
        viewport.update(0, 100, 200, 200);
        assertEquals(20, viewport.getScrollOffset());
    }

    @Test
    void sliderFollowsTheDragWithinItsRange() {
        client.run("scroll 200 150 -10", "click 298 160");
        assertTrue(client.shows("Worn below: 50%"));
        // Dragging far right must stop at 100%, and after release a drag back to x 0 must not move
        // it.
        client.run("drag 1000 160", "release 0 160", "drag 0 160");
        assertTrue(client.shows("Worn below: 100%"));
    }

    @Test
    void offhandListAddsAPickedIdOnceAndRemoves() {
        // Opening the picker twice and picking its first cell, dirt, each time must add the id
        // only once.
        client.run("scroll 200 150 -10", "click 200 195", "click 200 60", "scroll 200 150 -10", "click 200 195",
                "click 200 60");
        assertTrue(client.shows("minecraft:dirt"));
        client.run("click 375 176", "click 280 220");
        assertEquals(List.of(), AutoSwapConfigStore.getConfig().getOffhandItemIds());
    }

    @Test
    void offhandListShowsIconsAndTruncatesLongIds() {
        final AutoSwapConfig config = AutoSwapConfig.createAndGetDefaultConfig();
        final String longId = "minecraft:" + "x".repeat(60);
        config.getOffhandItemIds().addAll(List.of("minecraft:stone", longId));
        client.minecraft.setScreen(new AutoSwapConfigScreen(null, config));
        client.run("scroll 200 150 -10");
        final GuiGraphicsExtractor graphics = client.render();
        assertTrue(graphics.getTextColors().containsKey(longId.substring(0, 46) + "..."));
        // The stub draws each item icon as a grey square, so the stone row has one and the long
        // id's row has none.
        assertEquals(0xFFC6C6C6, graphics.getImage().getRGB(49, 154));
        assertNotEquals(0xFFC6C6C6, graphics.getImage().getRGB(49, 174));
    }

    @Test
    void onlyDoneSavesAndResetShowsDefaults() throws Exception {
        final Path file = Path.of("config/autoswap.json");
        final String defaults = Files.readString(file);
        // Cancel at (350, 220), and Escape (key 256) in a second client, must both leave the file
        // as it was.
        client.run("click 200 60", "click 350 220");
        new TestClient().run("click 200 60", "key 256");
        assertEquals(defaults, Files.readString(file));
        client = new TestClient();
        // Reset at (60, 220) must undo the toggle on screen, so no OFF label shows.
        client.run("click 200 60", "click 60 220");
        assertFalse(client.shows("OFF"));
        client.run("join", "click 200 60", "click 280 220");
        assertTrue(new TestClient().shows("OFF"));
        assertEquals(7, AutoSwapConfigStore.loadConfig().getEnabledFeatures().size());
        // An unparsable file, and then no file at all, must both load as the defaults.
        Files.writeString(file, "{ not json");
        assertEquals(8, AutoSwapConfigStore.loadConfig().getEnabledFeatures().size());
        Files.delete(file);
        assertEquals(10, AutoSwapConfigStore.loadConfig().getDurabilityThresholdPercent());
    }
}
