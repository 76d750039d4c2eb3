package dev.welvotra.autoswap.client;

import lombok.experimental.UtilityClass;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Item checks for swapping. Each reads only the stacks and block state passed in.
 */
@UtilityClass
public class AutoSwapItemEvaluation {

    /**
     * Mining speed of this stack on the block; a higher score mines faster.
     */
    public float getToolScore(final ItemStack stack, final BlockState state) {
        return stack.getDestroySpeed(state);
    }

    public float getWeaponScore(final ItemStack stack) {
        // Only the item's own bonus counts, so the player's base damage is left at 0.
        return (float) stack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY)
                .compute(Attributes.ATTACK_DAMAGE, 0, EquipmentSlot.MAINHAND);
    }

    public boolean isSameFamily(final ItemStack previous, final ItemStack candidate) {
        // Tools and weapons of one kind are fast on the same blocks.
        final Tool tool = previous.get(DataComponents.TOOL);
        final Tool other = candidate.get(DataComponents.TOOL);
        // Two stacks without a tool component match only as the same item. A tool component alone
        // never matches a stack that has none.
        return ItemStack.isSameItem(previous, candidate) || tool != null && other != null && tool.blocks().equals(other.blocks());
    }

    public boolean isUsableElytra(final ItemStack stack) {
        // A glider that its next damage breaks no longer flies.
        return stack.has(DataComponents.GLIDER) && !stack.nextDamageWillBreak();
    }

    public boolean isTorch(final ItemStack stack) {
        return stack.is(Items.TORCH);
    }

    /**
     * Any item that places a block counts, whatever that block is.
     */
    public boolean isRefillBlock(final ItemStack stack) {
        return stack.getItem() instanceof BlockItem;
    }

    public boolean isReplaceableMainhand(final ItemStack stack) {
        // Anything but an empty hand, a tool or a weapon is held on purpose.
        return stack.isEmpty() || stack.has(DataComponents.TOOL);
    }

    /**
     * Ranges from 0 to 1, and an item that takes no damage counts as full. Example: max 250 with
     * damage 200 gives 0.2.
     */
    public double getRemainingDurabilityRatio(final ItemStack stack) {
        if (!stack.isDamageableItem()) {
            return 1.0;
        }
        return (double) (stack.getMaxDamage() - stack.getDamageValue()) / stack.getMaxDamage();
    }
}
