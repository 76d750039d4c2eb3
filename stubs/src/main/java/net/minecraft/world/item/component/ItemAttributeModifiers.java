package net.minecraft.world.item.component;

import java.util.Map;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;

/** Stand-in for Minecraft's attribute modifiers: amounts added to attributes in the main hand. */
public record ItemAttributeModifiers(Map<Identifier, Double> mainHand) {

    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(Map.of());

    /**
     * Only added amounts in the main hand in this stub, unlike Minecraft.
     */
    public double compute(Identifier attribute, double base, EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? base + mainHand.getOrDefault(attribute, 0.0) : base;
    }
}
