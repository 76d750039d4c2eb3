package net.minecraft.tags;

/** Stand-in for Minecraft's block tags, by id: which tool mines a block fast. */
public final class BlockTags {
    /**
     * Plain id strings in this stub; Minecraft's block tags are TagKey objects.
     */
    public static final String MINEABLE_WITH_PICKAXE = "minecraft:mineable/pickaxe";
    public static final String MINEABLE_WITH_AXE = "minecraft:mineable/axe";
    public static final String MINEABLE_WITH_SHOVEL = "minecraft:mineable/shovel";
    public static final String SWORD_EFFICIENT = "minecraft:sword_efficient";
}
