package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.tags.TagKey;

/** Stand-in for a block state: just the block tags it is in. */
public final class BlockState {

    private final Set<TagKey<BlockState>> tags;

    @SafeVarargs
    public BlockState(TagKey<BlockState>... tags) {
        this.tags = Set.of(tags);
    }

    public boolean is(TagKey<BlockState> tag) {
        return tags.contains(tag);
    }
}
