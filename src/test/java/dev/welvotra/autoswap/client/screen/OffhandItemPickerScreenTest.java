package dev.welvotra.autoswap.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.welvotra.autoswap.client.ui.picker.OffhandItemEntry;
import dev.welvotra.autoswap.config.AutoSwapConfig;
import dev.welvotra.autoswap.config.AutoSwapConfigStore;
import dev.welvotra.autoswap.config.ItemIdNormalizer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OffhandItemPickerScreenTest {

    private static final String PICKER = "Pick an offhand item";
    private static final String INPUT = "Type an item ID";

    private TestClient client;

    @BeforeEach
    void openPicker() throws Exception {
        AutoSwapConfigStore.saveConfig(AutoSwapConfig.createAndGetDefaultConfig());
        client = new TestClient();
        client.scroll(150, -10);
        client.click(200, 195);
    }

    @Test
    void searchFiltersTheItemsById() {
        assertEquals(PICKER, client.title());
        assertTrue(client.texts().containsKey("minecraft:dirt"));
        assertFalse(client.texts().containsKey("minecraft:air"));
        client.type("SWORD");
        assertEquals(List.of("minecraft:iron_sword"), ids());
        client.type("x");
        assertEquals(List.of(), ids());
        client.key(257);
        assertEquals(PICKER, client.title());
        for (int i = 0; i < 6; i++) {
            client.key(259);
        }
        assertTrue(ids().containsAll(List.of("minecraft:dirt", "minecraft:stone")));
    }

    @Test
    void clickOrEnterPicksOnceAndReturns() {
        client.click(200, 60);
        client.scroll(150, -10);
        client.click(200, 195);
        client.type("torch");
        client.key(257);
        client.click(280, 220);
        assertEquals(List.of("minecraft:dirt", "minecraft:torch"), AutoSwapConfigStore.getConfig().getOffhandItemIds());
        final List<String> picked = new ArrayList<>();
        final OffhandItemPickerScreen picker = new OffhandItemPickerScreen(null, picked::add);
        client.minecraft.setScreen(picker);
        picker.confirmPickedItem("minecraft:stone");
        picker.confirmPickedItem("minecraft:dirt");
        assertEquals(List.of("minecraft:stone"), picked);
    }

    @Test
    void wheelScrollsTheCells() {
        client.scroll(100, -10);
        assertTrue(client.texts().containsKey("minecraft:wooden_pickaxe"));
        assertFalse(client.texts().containsKey("minecraft:dirt"));
    }

    @Test
    void previewEntriesAreRebuiltOnceComponentsAreBound() {
        Holder.Reference.bindComponents(false);
        OffhandItemPickerScreen.cachedItems = null;
        final OffhandItemPickerScreen picker = (OffhandItemPickerScreen) client.minecraft.screen;
        final List<OffhandItemEntry> previews = picker.getAllPickableItems();
        assertFalse(previews.get(1).getStack().has(DataComponents.MAX_DAMAGE));
        Holder.Reference.bindComponents(true);
        final List<OffhandItemEntry> entries = picker.getAllPickableItems();
        assertNotSame(previews, entries);
        assertTrue(entries.get(1).getStack().has(DataComponents.MAX_DAMAGE));
    }

    @Test
    void typeIdOpensTheInputAndCancelReturns() {
        client.click(150, 220);
        assertEquals(INPUT, client.title());
        client.click(250, 135);
        assertEquals("AutoSwap", client.title());
        client.click(200, 195);
        client.click(270, 220);
        assertEquals("AutoSwap", client.title());
    }

    @Test
    void inputConfirmsOnlyAnIdThatNormalizes() {
        client.click(150, 220);
        client.type("Bad Id!");
        client.click(170, 135);
        client.key(257);
        assertEquals(INPUT, client.title());
        for (int i = 0; i < 7; i++) {
            client.key(259);
        }
        client.type("  Shield ");
        client.click(170, 135);
        client.click(280, 220);
        assertEquals(List.of("minecraft:shield"), AutoSwapConfigStore.getConfig().getOffhandItemIds());
    }

    @Test
    void normalizerAndIndexRules() {
        assertEquals("minecraft:stone", ItemIdNormalizer.getNormalizedItemIdOrNull(" Stone "));
        assertEquals("mod:thing", ItemIdNormalizer.getNormalizedItemIdOrNull("MOD:thing"));
        assertNull(ItemIdNormalizer.getNormalizedItemIdOrNull("   "));
        assertNull(ItemIdNormalizer.getNormalizedItemIdOrNull("a b"));
        final List<OffhandItemEntry> entries = OffhandItemIndex.createAndGetPickerEntries(BuiltInRegistries.ITEM,
                item -> item == Items.DIRT ? null : BuiltInRegistries.ITEM.getKey(item).toString(), ItemStack::new);
        assertEquals("minecraft:elytra", entries.get(0).getId());
        assertEquals("minecraft:wooden_pickaxe", entries.get(entries.size() - 1).getId());
        assertEquals(10, entries.size());
    }

    private List<String> ids() {
        return client.texts().keySet().stream().filter(text -> text.startsWith("minecraft:")).toList();
    }
}
