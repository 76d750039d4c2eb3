package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's attributes: the one the mod reads. */
public final class Attributes {

    /**
     * A bare id in this stub; Minecraft's attribute is a registry holder.
     */
    public static final Identifier ATTACK_DAMAGE = Identifier.fromNamespaceAndPath("minecraft", "attack_damage");
}
