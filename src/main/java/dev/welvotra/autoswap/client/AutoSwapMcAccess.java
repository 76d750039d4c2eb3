/*
 * Implements the McAccess contract by forwarding each call to the game's inventory, player, item,
 * registry, screen and input APIs, so callers of McAccess never touch them directly. Tool and
 * weapon scoring, item-family checks, item qualification and durability are delegated to
 * AutoSwapItemEvaluation. Slot selection, equipment slot, item id, slot clicks, messages, screens
 * and key mappings are answered here. The only shared state is the static key category, which is
 * created the first time a key mapping is built and reused by every later mapping.
 */
package dev.welvotra.autoswap.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.state.BlockState;

public final class AutoSwapMcAccess implements McAccess {

    /**
     * Filled in by getKeyCategory. It is static, so one category is shared by every instance and
     * every key mapping built here.
     */
    static KeyMapping.Category keyCategory;

    // CATEGORY

    private static KeyMapping.Category getKeyCategory() {
        // Registration runs only while the field is still null, so later key mappings reuse the
        // same "autoswap:autoswap" category instead of registering it again.
        if (keyCategory == null) {
            keyCategory = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("autoswap", "autoswap"));
        }
        return keyCategory;
    }

    // INVENTORY

    @Override
    public int getSelectedSlot(Inventory inventory) {
        return inventory.getSelectedSlot();
    }

    @Override
    public void setSelectedSlot(Inventory inventory, int slot) {
        // Only hotbar indexes 0 to 8 are applied. Out-of-range values such as -1 or 9 are dropped
        // silently and never reach the inventory.
        if (slot >= 0 && slot <= 8) {
            inventory.setSelectedSlot(slot);
        }
    }

    // GROUND CHECK

    @Override
    public boolean isOnGround(LocalPlayer player) {
        return player.onGround();
    }

    // WATER CHECK

    @Override
    public boolean isInWater(LocalPlayer player) {
        return player.isInWater();
    }

    // ITEM COMPARISONS

    @Override
    public boolean isSameItem(ItemStack left, ItemStack right) {
        return ItemStack.isSameItem(left, right);
    }

    @Override
    public float getToolScore(ItemStack stack, BlockState state) {
        return AutoSwapItemEvaluation.getToolScore(stack, state);
    }

    @Override
    public float getWeaponScore(ItemStack stack) {
        return AutoSwapItemEvaluation.getWeaponScore(stack);
    }

    @Override
    public boolean isSameFamily(ItemStack previous, ItemStack candidate) {
        return AutoSwapItemEvaluation.isSameFamily(previous, candidate);
    }

    // ITEM QUALIFICATION

    @Override
    public boolean isUsableElytra(ItemStack stack) {
        return AutoSwapItemEvaluation.isUsableElytra(stack);
    }

    @Override
    public boolean isTorch(ItemStack stack) {
        return AutoSwapItemEvaluation.isTorch(stack);
    }

    @Override
    public boolean isRefillBlock(ItemStack stack) {
        return AutoSwapItemEvaluation.isRefillBlock(stack);
    }

    @Override
    public boolean isReplaceableMainhand(ItemStack stack) {
        return AutoSwapItemEvaluation.isReplaceableMainhand(stack);
    }

    // EQUIPMENT

    @Override
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        // Empty stacks and stacks without an equippable component both yield null, so callers must
        // read null as "not wearable".
        if (stack.isEmpty()) {
            return null;
        }
        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        return equippable == null ? null : equippable.slot();
    }

    // DURABILITY

    @Override
    public double getRemainingDurabilityRatio(ItemStack stack) {
        return AutoSwapItemEvaluation.getRemainingDurabilityRatio(stack);
    }

    @Override
    public String getItemId(ItemStack stack) {
        // Null and empty stacks give null. Otherwise the registry key is rendered as
        // namespace:path, so a diamond sword yields "minecraft:diamond_sword".
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        Identifier key = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return key == null ? null : key.toString();
    }

    // CLICK SLOT

    @Override
    public void clickSlot(
            MultiPlayerGameMode gameMode,
            int containerId,
            int menuSlot,
            LocalPlayer player
    ) {
        // Sends a primary-button pickup click on the given menu slot, using the PRIMARY action's
        // ordinal as the button index. A pickup either lifts the slot's stack onto the cursor or
        // puts the cursor stack down, so moving items between slots takes a sequence of these
        // clicks.
        gameMode.handleContainerInput(
                containerId,
                menuSlot,
                ClickAction.PRIMARY.ordinal(),
                ContainerInput.PICKUP,
                player
        );
    }

    // MESSAGE

    @Override
    public void sendActionBar(LocalPlayer player, Component message) {
        // Shows the message above the hotbar, unlike sendChat below, which writes it to the chat
        // log.
        player.sendOverlayMessage(message);
    }

    @Override
    public void sendChat(LocalPlayer player, Component message) {
        player.sendSystemMessage(message);
    }

    // SCREEN

    @Override
    public Screen getCurrentScreen(Minecraft minecraft) {
        // Null when no screen is open.
        return minecraft.screen;
    }

    @Override
    public void openScreen(Minecraft minecraft, Screen screen) {
        minecraft.setScreen(screen);
    }

    // KEY MAPPING

    @Override
    public KeyMapping createAndGetKeyMapping(String translationKey) {
        // -1 leaves the key unbound by default
        return new KeyMapping(
                translationKey,
                InputConstants.Type.KEYSYM,
                -1,
                getKeyCategory()
        );
    }
}
