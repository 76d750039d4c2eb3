package net.minecraft.world.item.equipment;

import net.minecraft.world.entity.EquipmentSlot;

/** Stand-in for Minecraft's equippable component. */
public record Equippable(EquipmentSlot slot) {
}
