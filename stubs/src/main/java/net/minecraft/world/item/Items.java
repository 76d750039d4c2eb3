package net.minecraft.world.item;

import java.util.Map;
import static net.minecraft.core.component.DataComponents.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.equipment.Equippable;

/** Stand-in for Minecraft's vanilla items: a dozen of them. */
public final class Items {

    public static final Item AIR = register("air", new Item(Map.of()));
    /**
     * These block items have no components, while Minecraft's items have defaults such as stack
     * size.
     */
    public static final Item STONE = register("stone", new BlockItem());
    public static final Item DIRT = register("dirt", new BlockItem());
    public static final Item TORCH = register("torch", new BlockItem());
    public static final Item WOODEN_PICKAXE = register("wooden_pickaxe", tool(BlockTags.MINEABLE_WITH_PICKAXE, 2, 59, 2));
    public static final Item IRON_PICKAXE = register("iron_pickaxe", tool(BlockTags.MINEABLE_WITH_PICKAXE, 6, 250, 4));
    public static final Item IRON_SHOVEL = register("iron_shovel", tool(BlockTags.MINEABLE_WITH_SHOVEL, 6, 250, 4.5));
    public static final Item IRON_AXE = register("iron_axe", tool(BlockTags.MINEABLE_WITH_AXE, 6, 250, 9));
    public static final Item IRON_SWORD = register("iron_sword", tool(BlockTags.SWORD_EFFICIENT, 1.5F, 250, 6));
    public static final Item ELYTRA = register("elytra", new Item(Map.of(GLIDER, true,
            MAX_DAMAGE, 432, EQUIPPABLE, new Equippable(EquipmentSlot.CHEST))));
    public static final Item SHIELD = register("shield", new Item(Map.of(MAX_DAMAGE, 336,
            EQUIPPABLE, new Equippable(EquipmentSlot.OFFHAND))));
    public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", new Item(Map.of()));

    /**
     * Each tool gets a single fast-mining rule, while Minecraft's tools also have a rule for
     * blocks their material cannot harvest.
     */
    private static Item tool(String mineable, float speed, int durability, double attackDamage) {
        return new Item(Map.of(TOOL, new Tool(mineable, speed, 1.0F), MAX_DAMAGE, durability,
                ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(Map.of(Attributes.ATTACK_DAMAGE, attackDamage))));
    }

    private static Item register(String path, Item item) { return BuiltInRegistries.ITEM.register(Identifier.fromNamespaceAndPath("minecraft", path), item); }
}
