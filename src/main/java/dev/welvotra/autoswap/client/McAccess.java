/*
 * Declares, in one interface, the game operations the mod works with: reading and setting the
 * hotbar slot, the player's ground and water state, item comparisons and scores, equipment slots,
 * the durability ratio, item ids, container slot clicks, action bar and chat messages, screen
 * access and key mapping creation. Code holding an McAccess reaches these through it rather than
 * through game classes directly, so the implementation decides how each one is carried out.
 */
package dev.welvotra.autoswap.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public interface McAccess {

    int getSelectedSlot(Inventory inventory);

    void setSelectedSlot(Inventory inventory, int slot);

    boolean isOnGround(LocalPlayer player);

    boolean isInWater(LocalPlayer player);

    boolean isSameItem(ItemStack left, ItemStack right);

    float getToolScore(ItemStack stack, BlockState state);

    float getWeaponScore(ItemStack stack);

    boolean isSameFamily(ItemStack previous, ItemStack candidate);

    boolean isUsableElytra(ItemStack stack);

    boolean isTorch(ItemStack stack);

    boolean isRefillBlock(ItemStack stack);

    boolean isReplaceableMainhand(ItemStack stack);

    EquipmentSlot getEquipmentSlot(ItemStack stack);

    double getRemainingDurabilityRatio(ItemStack stack);

    String getItemId(ItemStack stack);

    /**
     * The click goes through gameMode, for player, on slot menuSlot of the menu with containerId.
     */
    void clickSlot(MultiPlayerGameMode gameMode, int containerId, int menuSlot, LocalPlayer player);

    void sendActionBar(LocalPlayer player, Component message);

    void sendChat(LocalPlayer player, Component message);

    Screen getCurrentScreen(Minecraft minecraft);

    void openScreen(Minecraft minecraft, Screen screen);

    KeyMapping createAndGetKeyMapping(String translationKey);
}
