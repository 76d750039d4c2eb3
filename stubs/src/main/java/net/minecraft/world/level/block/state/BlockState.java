package net.minecraft.world.level.block.state;

import java.util.Set;

/** Stand-in for a block state: the ids of the block tags it is in. */
public final class BlockState {
    private final Set<String> tags;
    public BlockState(String... tags) { this.tags = Set.of(tags); }
    public boolean is(String tag) { return tags.contains(tag); }
}
