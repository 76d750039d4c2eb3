package net.minecraft.tags;

import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's block tags: which tool mines a block fast. */
public final class BlockTags {

    public static final TagKey<BlockState> MINEABLE_WITH_PICKAXE = TagKey.create("mineable/pickaxe");
    public static final TagKey<BlockState> MINEABLE_WITH_AXE = TagKey.create("mineable/axe");
    public static final TagKey<BlockState> MINEABLE_WITH_SHOVEL = TagKey.create("mineable/shovel");
    public static final TagKey<BlockState> SWORD_EFFICIENT = TagKey.create("sword_efficient");
}
