package net.minecraft.tags;

import net.minecraft.world.item.Item;

/** Stand-in for Minecraft's item tags: the tool and weapon kinds. */
public final class ItemTags {

    public static final TagKey<Item> PICKAXES = TagKey.create("pickaxes");
    public static final TagKey<Item> AXES = TagKey.create("axes");
    public static final TagKey<Item> SHOVELS = TagKey.create("shovels");
    public static final TagKey<Item> HOES = TagKey.create("hoes");
    public static final TagKey<Item> SWORDS = TagKey.create("swords");
}
