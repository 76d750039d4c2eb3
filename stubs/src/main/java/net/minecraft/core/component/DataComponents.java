package net.minecraft.core.component;

import net.minecraft.world.item.component.*;
import net.minecraft.world.item.equipment.Equippable;

/** Stand-in for Minecraft's data components: only those the mod reads. */
public final class DataComponents {

    /**
     * These types carry no codec and are in no registry, unlike Minecraft's.
     */
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>();
    public static final DataComponentType<Tool> TOOL = new DataComponentType<>();
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>();
    public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>();
    public static final DataComponentType<Boolean> GLIDER = new DataComponentType<>();
}
