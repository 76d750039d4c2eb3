package dev.welvotra.autoswap.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AutoSwapMcAccessTest {

    private final McAccess access = new AutoSwapMcAccess();
    private final LocalPlayer player = new LocalPlayer();

    @BeforeAll
    static void bindComponents() {
        Holder.Reference.bindComponents(true);
    }

    @Test
    void selectedSlotIgnoresIndicesOutsideTheHotbar() {
        access.setSelectedSlot(player.getInventory(), 8);
        access.setSelectedSlot(player.getInventory(), 9);
        access.setSelectedSlot(player.getInventory(), -1);
        assertEquals(8, access.getSelectedSlot(player.getInventory()));
    }

    @Test
    void groundAndWaterComeFromThePlayer() {
        player.onGround = false;
        player.inWater = true;
        assertFalse(access.isOnGround(player));
        assertTrue(access.isInWater(player));
    }

    @Test
    void comparisonsRankToolsAndWeapons() {
        final BlockState stone = new BlockState(BlockTags.MINEABLE_WITH_PICKAXE);
        assertTrue(access.isSameItem(stack(Items.STONE), stack(Items.STONE)));
        assertFalse(access.isSameItem(stack(Items.IRON_PICKAXE), stack(Items.WOODEN_PICKAXE)));
        assertEquals(6, access.getToolScore(stack(Items.IRON_PICKAXE), stone));
        assertEquals(1, access.getToolScore(stack(Items.IRON_SHOVEL), stone));
        assertEquals(6, access.getWeaponScore(stack(Items.IRON_SWORD)));
        assertEquals(0, access.getWeaponScore(ItemStack.EMPTY));
        assertTrue(access.isSameFamily(stack(Items.IRON_PICKAXE), stack(Items.WOODEN_PICKAXE)));
        assertFalse(access.isSameFamily(stack(Items.IRON_PICKAXE), stack(Items.IRON_SHOVEL)));
    }

    @Test
    void qualificationRules() {
        final ItemStack elytra = stack(Items.ELYTRA);
        assertTrue(access.isUsableElytra(elytra));
        elytra.set(DataComponents.DAMAGE, 431);
        assertFalse(access.isUsableElytra(elytra));
        assertTrue(access.isTorch(stack(Items.TORCH)));
        assertTrue(access.isRefillBlock(stack(Items.STONE)));
        assertFalse(access.isRefillBlock(stack(Items.IRON_SWORD)));
        assertTrue(access.isReplaceableMainhand(ItemStack.EMPTY));
        assertTrue(access.isReplaceableMainhand(stack(Items.IRON_AXE)));
        assertFalse(access.isReplaceableMainhand(stack(Items.TOTEM_OF_UNDYING)));
    }

    @Test
    void equipmentDurabilityAndIds() {
        assertEquals(EquipmentSlot.CHEST, access.getEquipmentSlot(stack(Items.ELYTRA)));
        assertNull(access.getEquipmentSlot(ItemStack.EMPTY));
        final ItemStack pickaxe = stack(Items.IRON_PICKAXE);
        pickaxe.set(DataComponents.DAMAGE, 200);
        assertEquals(0.2, access.getRemainingDurabilityRatio(pickaxe), 1e-9);
        assertEquals(1.0, access.getRemainingDurabilityRatio(stack(Items.TOTEM_OF_UNDYING)));
        assertEquals("minecraft:stone", access.getItemId(stack(Items.STONE)));
        assertNull(access.getItemId(ItemStack.EMPTY));
        assertNull(access.getItemId(null));
    }

    @Test
    void pickupClicksExchangeSlotsThroughTheCursor() {
        final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
        final ItemStack sword = stack(Items.IRON_SWORD);
        final ItemStack pickaxe = stack(Items.IRON_PICKAXE);
        player.getInventory().setItem(0, sword);
        player.getInventory().setItem(9, pickaxe);
        access.clickSlot(gameMode, 0, 36, player);
        access.clickSlot(gameMode, 0, 9, player);
        access.clickSlot(gameMode, 0, 36, player);
        assertSame(pickaxe, player.getInventory().getItem(0));
        assertSame(sword, player.getInventory().getItem(9));
    }

    @Test
    void messagesReachThePlayerAndScreensGoThroughMinecraft() {
        final PrintStream stdout = System.out;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            access.sendActionBar(player, Component.literal("bar"));
            access.sendChat(player, Component.literal("chat"));
        } finally {
            System.setOut(stdout);
        }
        assertEquals(String.format("[overlay] bar%n[chat] chat%n"), out.toString());
        final Minecraft minecraft = new Minecraft();
        final Screen screen = new Screen(Component.literal("test")) {
        };
        access.openScreen(minecraft, screen);
        assertSame(screen, access.getCurrentScreen(minecraft));
    }

    @Test
    void keyMappingsAreUnboundInOneCategory() {
        final KeyMapping first = access.createAndGetKeyMapping("key.autoswap.first");
        final KeyMapping second = access.createAndGetKeyMapping("key.autoswap.second");
        assertEquals("key.autoswap.first", first.getName());
        assertTrue(first.isUnbound());
        assertSame(first.getCategory(), second.getCategory());
        assertEquals("autoswap:autoswap", first.getCategory().id().toString());
    }

    private static ItemStack stack(final Item item) {
        return new ItemStack(item);
    }
}
