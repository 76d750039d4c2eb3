/*
 * Checks the offhand item picker, opened before each test from a freshly saved default config:
 * search, picking by click or Enter, scrolling, rebuilding its cached stacks, and the typed-id
 * input screen.
 */
package dev.welvotra.autoswap.client.screen;

import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.autoswap.config.*;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;

import org.junit.jupiter.api.*;

class OffhandItemPickerScreenTest {

    private TestClient client;

    @BeforeEach
    void openPicker() throws Exception {
        AutoSwapConfigStore.saveConfig(AutoSwapConfig.createAndGetDefaultConfig());
        client = new TestClient();
        client.run("scroll 200 150 -10", "click 200 195");
    }

    @Test
    void searchFiltersTheItemsById() {
        assertTrue(client.shows("minecraft:dirt"));
        assertFalse(client.shows("minecraft:air"));
        // Upper-case SWORD still matches the lower-case ids.
        client.run("type SWORD");
        assertFalse(client.shows("minecraft:dirt"));
        assertTrue(client.shows("minecraft:iron_sword"));
    }

    @Test
    void clickOrEnterPicksAndReturns() {
        // Enter (257) after typing torch picks the match, and Done saves it after the dirt picked
        // by the first click.
        client.run("click 200 60", "scroll 200 150 -10", "click 200 195", "type torch", "key 257", "click 280 220");
        assertEquals(List.of("minecraft:dirt", "minecraft:torch"), AutoSwapConfigStore.getConfig().getOffhandItemIds());
        // A picker whose callback fails the test: Enter with no match must neither call it nor
        // leave the screen.
        client.minecraft.setScreen(new OffhandItemPickerScreen(null, id -> fail()));
        client.run("type zzz", "key 257");
        assertInstanceOf(OffhandItemPickerScreen.class, client.minecraft.screen);
    }

    @Test
    void wheelScrollsTheCells() {
        client.run("scroll 200 100 -10");
        assertTrue(client.shows("minecraft:wooden_pickaxe"));
        assertFalse(client.shows("minecraft:dirt"));
    }

    @Test
    void previewEntriesAreRebuiltOnceComponentsAreBound() {
        // cachedItems is static, so it is cleared to force a rebuild while components are unbound;
        // binding them again must make the next call rebuild stacks that carry MAX_DAMAGE, and
        // leaves binding on for later tests.
        Holder.Reference.bindComponents(false);
        OffhandItemPickerScreen.cachedItems = null;
        final OffhandItemPickerScreen picker = (OffhandItemPickerScreen) client.minecraft.screen;
        assertFalse(picker.getAllPickableItems().get(1).getStack().has(DataComponents.MAX_DAMAGE));
        Holder.Reference.bindComponents(true);
        assertTrue(picker.getAllPickableItems().get(1).getStack().has(DataComponents.MAX_DAMAGE));
    }

    @Test
    void typeIdOpensTheInputAndCancelsReturn() {
        client.run("click 150 220");
        assertInstanceOf(OffhandItemInputScreen.class, client.minecraft.screen);
        client.run("click 250 135", "click 200 195", "click 270 220");
        assertInstanceOf(AutoSwapConfigScreen.class, client.minecraft.screen);
    }

    @Test
    void inputConfirmsOnlyAnIdThatNormalizes() {
        client.run("click 150 220", "type a b", "click 170 135", "key 257");
        assertInstanceOf(OffhandItemInputScreen.class, client.minecraft.screen);
        // The value a b holds a space, so it does not normalize and the input stays open; after
        // three Backspaces clear it, " Shield " trims and lower-cases to minecraft:shield.
        client.run("key 259", "key 259", "key 259", "type  Shield ", "click 170 135", "click 280 220");
        assertEquals(List.of("minecraft:shield"), AutoSwapConfigStore.getConfig().getOffhandItemIds());
    }
}
