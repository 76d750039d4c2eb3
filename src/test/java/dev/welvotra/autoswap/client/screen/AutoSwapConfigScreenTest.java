package dev.welvotra.autoswap.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.platform.Platform;
import dev.architectury.platform.client.ConfigurationScreenRegistry;
import dev.welvotra.autoswap.client.ui.ScreenStyleConstants;
import dev.welvotra.autoswap.config.AutoSwapConfig;
import dev.welvotra.autoswap.config.AutoSwapConfigStore;
import dev.welvotra.autoswap.config.AutoSwapFeature;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AutoSwapConfigScreenTest {

    private TestClient client;

    @BeforeEach
    void start() throws Exception {
        AutoSwapConfigStore.saveConfig(AutoSwapConfig.createAndGetDefaultConfig());
        client = new TestClient();
    }

    @Test
    void startRegistersAndOpensTheConfigScreen() {
        assertInstanceOf(AutoSwapConfigScreen.class, ConfigurationScreenRegistry.getProvider(Platform.getMod("autoswap")).provide(null));
        assertInstanceOf(AutoSwapConfigScreen.class, client.minecraft.screen);
        assertTrue(client.texts().keySet().containsAll(List.of("AutoSwap", "Swaps hotbar items for you as you play",
                "AutoSwap enabled", "Tool swap", "Torch swap", "Reset", "Done", "Cancel")));
        client.scroll(150, -10);
        assertTrue(client.texts().keySet().containsAll(List.of("Offhand items", "Worn below: 10%", "Offhand item list", "+ Add item")));
    }

    @Test
    void leftClicksToggleMasterAndFeatures() {
        client.click(200, 60);
        client.click(200, 96);
        client.click(200, 118, 1);
        assertEquals(ScreenStyleConstants.COLOR_LABEL_MUTED, client.texts().get("Weapon swap"));
        client.click(280, 220);
        assertEquals(Set.copyOf(List.of(AutoSwapFeature.values()).subList(2, 8)), AutoSwapConfigStore.getConfig().getEnabledFeatures());
    }

    @Test
    void wheelScrollsRowsWithinRange() {
        client.scroll(150, -10);
        assertFalse(client.texts().containsKey("Tool swap"));
        client.scroll(30, 10);
        assertFalse(client.texts().containsKey("Tool swap"));
        client.scroll(150, 10);
        assertTrue(client.texts().containsKey("Tool swap"));
        assertFalse(client.texts().containsKey("+ Add item"));
    }

    @Test
    void sliderFollowsDragWithinItsRange() {
        client.scroll(150, -10);
        client.click(298, 160);
        assertTrue(client.texts().containsKey("Worn below: 50%"));
        drag(1000);
        assertTrue(client.texts().containsKey("Worn below: 100%"));
        drag(0);
        client.minecraft.screen.mouseReleased(new MouseButtonEvent(0, 160, 0));
        drag(298);
        assertTrue(client.texts().containsKey("Worn below: 0%"));
    }

    @Test
    void offhandListAddsPickedIdOnceAndRemoves() {
        for (int pick = 0; pick < 2; pick++) {
            client.scroll(150, -10);
            client.click(200, 195);
            client.click(200, 60);
        }
        assertTrue(client.texts().containsKey("minecraft:dirt"));
        client.click(375, 176);
        client.click(280, 220);
        assertEquals(List.of(), AutoSwapConfigStore.getConfig().getOffhandItemIds());
    }

    @Test
    void offhandListShowsIconsAndTruncatesLongIds() {
        final AutoSwapConfig config = AutoSwapConfig.createAndGetDefaultConfig();
        final String longId = "minecraft:" + "x".repeat(60);
        config.getOffhandItemIds().addAll(List.of("minecraft:stone", longId));
        client.minecraft.setScreen(new AutoSwapConfigScreen(null, config));
        client.scroll(150, -10);
        final GuiGraphicsExtractor graphics = client.render();
        assertTrue(graphics.getTextColors().containsKey(longId.substring(0, 46) + "..."));
        assertEquals(0xFFC6C6C6, graphics.getImage().getRGB(98, 312));
        assertNotEquals(0xFFC6C6C6, graphics.getImage().getRGB(98, 352));
    }

    @Test
    void doneSavesWhileCancelEscapeAndResetLeaveTheFile() throws Exception {
        final PrintStream stdout = System.out;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            client.minecraft.player = new LocalPlayer();
            client.click(200, 60);
            client.click(280, 220);
        } finally {
            System.setOut(stdout);
        }
        assertTrue(out.toString().contains("[overlay] AutoSwap settings saved"));
        final String saved = Files.readString(Path.of("config/autoswap.json"));
        assertFalse(saved.contains("MOD_ENABLED"));
        client.click(213, 120);
        assertEquals(ScreenStyleConstants.COLOR_LABEL_MUTED, client.texts().get("Tool swap"));
        client.click(200, 60);
        client.click(350, 220);
        assertEquals("Mods", client.title());
        client.click(213, 120);
        client.click(200, 60);
        client.key(256);
        client.click(213, 120);
        client.click(60, 220);
        assertEquals(ScreenStyleConstants.COLOR_LABEL, client.texts().get("Tool swap"));
        assertEquals(saved, Files.readString(Path.of("config/autoswap.json")));
    }

    private void drag(final double x) {
        client.minecraft.screen.mouseDragged(new MouseButtonEvent(x, 160, 0), 0, 0);
    }
}
