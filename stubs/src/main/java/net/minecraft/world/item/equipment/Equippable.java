package net.minecraft.world.item.equipment;

import net.minecraft.world.entity.EquipmentSlot;

/** Stand-in for Minecraft's equippable component: the slot an item is worn in. */
public record Equippable(EquipmentSlot slot) {
}
