/*
 * Checks AutoSwapMcAccess through its McAccess interface against the stubbed game classes, from
 * hotbar selection and item ranking to slot clicks, messages, screens and key mappings. JUnit
 * recreates the access and player fields for each test, and every stack comes from the stack
 * helper, which binds item components first.
 */
package dev.welvotra.autoswap.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class AutoSwapMcAccessTest {

    private final McAccess access = new AutoSwapMcAccess();
    private final LocalPlayer player = new LocalPlayer();

    @Test
    void selectedSlotStaysInTheHotbar() {
        // Slot 9 lies past the hotbar's 0 to 8, so the second call must leave the selection at 8.
        access.setSelectedSlot(player.getInventory(), 8);
        access.setSelectedSlot(player.getInventory(), 9);
        assertEquals(8, access.getSelectedSlot(player.getInventory()));
    }

    @Test
    void groundAndWaterComeFromThePlayer() {
        player.inWater = true;
        assertTrue(access.isOnGround(player) && access.isInWater(player));
    }

    @Test
    void comparisonsRankToolsAndWeapons() {
        // A block state tagged as mineable with a pickaxe, the block the tool scores are ranked
        // against.
        final BlockState stone = new BlockState(BlockTags.MINEABLE_WITH_PICKAXE);
        assertFalse(access.isSameItem(stack(Items.IRON_PICKAXE), stack(Items.WOODEN_PICKAXE)));
        // The right tool must outrank the wrong one on this block: iron pickaxe 6, iron shovel 1.
        assertEquals(6, access.getToolScore(stack(Items.IRON_PICKAXE), stone));
        assertEquals(1, access.getToolScore(stack(Items.IRON_SHOVEL), stone));
        assertEquals(6, access.getWeaponScore(stack(Items.IRON_SWORD)));
        // Family ignores tier, so pickaxes of two materials match where isSameItem above tells
        // them apart.
        assertTrue(access.isSameFamily(stack(Items.IRON_PICKAXE), stack(Items.WOODEN_PICKAXE)));
        assertFalse(access.isSameFamily(stack(Items.IRON_PICKAXE), stack(Items.IRON_SHOVEL)));
    }

    @Test
    void qualificationRules() {
        final ItemStack elytra = stack(Items.ELYTRA);
        assertTrue(access.isUsableElytra(elytra));
        // Once its damage is set to 431, the elytra must no longer count as usable.
        elytra.set(DataComponents.DAMAGE, 431);
        assertFalse(access.isUsableElytra(elytra));
        assertTrue(access.isTorch(stack(Items.TORCH)) && access.isRefillBlock(stack(Items.STONE)));
        assertTrue(access.isReplaceableMainhand(stack(Items.IRON_AXE)));
        assertFalse(access.isReplaceableMainhand(stack(Items.TOTEM_OF_UNDYING)));
    }

    @Test
    void equipmentDurabilityAndIds() {
        final ItemStack pickaxe = stack(Items.IRON_PICKAXE);
        pickaxe.set(DataComponents.DAMAGE, 200);
        assertEquals(EquipmentSlot.CHEST, access.getEquipmentSlot(stack(Items.ELYTRA)));
        assertEquals(0.2, access.getRemainingDurabilityRatio(pickaxe), 1e-9);
        // A stack with no durability, such as the totem, reports the full ratio 1.
        assertEquals(1, access.getRemainingDurabilityRatio(stack(Items.TOTEM_OF_UNDYING)));
        assertEquals("minecraft:iron_pickaxe", access.getItemId(pickaxe));
        assertNull(access.getItemId(ItemStack.EMPTY));
    }

    @Test
    void pickupClicksMoveStacksThroughTheCursor() {
        final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
        final ItemStack sword = stack(Items.IRON_SWORD);
        player.getInventory().setItem(0, sword);
        // The stub game mode swaps the clicked slot with the carried stack, so clicking slot 0
        // then slot 9 carries the sword across; assertSame demands that very instance.
        access.clickSlot(gameMode, 0, 0, player);
        access.clickSlot(gameMode, 0, 9, player);
        assertSame(sword, player.getInventory().getItem(9));
    }

    @Test
    void messagesReachThePlayerAndScreensGoThroughMinecraft() {
        // System.out is redirected to a buffer to catch what the stub player prints, and restored
        // before the assertions run.
        final PrintStream stdout = System.out;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        access.sendActionBar(player, Component.literal("bar"));
        access.sendChat(player, Component.literal("chat"));
        System.setOut(stdout);
        assertEquals(String.format("[overlay] bar%n[chat] chat%n"), out.toString());
        final Minecraft minecraft = new Minecraft();
        // The stub Screen is abstract, hence the empty anonymous subclass.
        final Screen screen = new Screen(Component.literal("test")) {
        };
        access.openScreen(minecraft, screen);
        assertSame(screen, access.getCurrentScreen(minecraft));
    }

    @Test
    void keyMappingsAreUnboundInOneCategory() {
        final KeyMapping first = access.createAndGetKeyMapping("key.autoswap.first");
        assertTrue(first.isUnbound() && first.getName().equals("key.autoswap.first"));
        assertSame(first.getCategory(), access.createAndGetKeyMapping("key.autoswap.second").getCategory());
    }

    private static ItemStack stack(final Item item) {
        // Binding is global state, so each stack rebinds it instead of relying on what an earlier
        // test left.
        Holder.Reference.bindComponents(true);
        return new ItemStack(item);
    }
}
