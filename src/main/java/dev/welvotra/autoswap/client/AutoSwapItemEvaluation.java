package dev.welvotra.autoswap.client;

import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The item rules behind the swaps, read from item data only.
 */
@UtilityClass
public class AutoSwapItemEvaluation {

    /**
     * Tool and weapon kinds; two stacks of one kind belong to the same family.
     */
    private final List<TagKey<Item>> FAMILIES = List.of(ItemTags.PICKAXES, ItemTags.AXES, ItemTags.SHOVELS,
            ItemTags.HOES, ItemTags.SWORDS);

    public float getToolScore(final ItemStack stack, final BlockState state) {
        return stack.getDestroySpeed(state);
    }

    public float getWeaponScore(final ItemStack stack) {
        // Only the item's own bonus counts, so the player's base damage is left at 0.
        return (float) stack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY)
                .compute(Attributes.ATTACK_DAMAGE, 0, EquipmentSlot.MAINHAND);
    }

    public boolean isSameFamily(final ItemStack previous, final ItemStack candidate) {
        return ItemStack.isSameItem(previous, candidate)
                || FAMILIES.stream().anyMatch(family -> previous.is(family) && candidate.is(family));
    }

    public boolean isUsableElytra(final ItemStack stack) {
        // A glider that its next damage breaks no longer lets the player fly.
        return stack.has(DataComponents.GLIDER) && !stack.nextDamageWillBreak();
    }

    public boolean isTorch(final ItemStack stack) {
        return stack.is(Items.TORCH);
    }

    public boolean isRefillBlock(final ItemStack stack) {
        return stack.getItem() instanceof BlockItem;
    }

    public boolean isReplaceableMainhand(final ItemStack stack) {
        // Anything but an empty hand, a tool or a weapon is held on purpose and stays.
        return stack.isEmpty() || FAMILIES.stream().anyMatch(stack::is);
    }

    public double getRemainingDurabilityRatio(final ItemStack stack) {
        if (!stack.isDamageableItem()) {
            return 1.0;
        }
        return (double) (stack.getMaxDamage() - stack.getDamageValue()) / stack.getMaxDamage();
    }
}
