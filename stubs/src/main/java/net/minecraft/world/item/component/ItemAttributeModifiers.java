package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;

/** Stand-in for Minecraft's attribute modifiers component: amounts added to an attribute in a slot. */
public record ItemAttributeModifiers(List<Entry> modifiers) {

    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());

    public double compute(Identifier attribute, double base, EquipmentSlot slot) {
        double value = base;
        for (Entry entry : modifiers) {
            if (entry.attribute().equals(attribute) && entry.slot() == slot) {
                value += entry.amount();
            }
        }
        return value;
    }

    public record Entry(Identifier attribute, double amount, EquipmentSlot slot) {
    }
}
