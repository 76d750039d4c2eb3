package net.minecraft.world.item;

import java.util.Map;

/** Stand-in for Minecraft's block item: an item that places a block. */
public class BlockItem extends Item {

    /**
     * No block and no default components in this stub, unlike Minecraft's block items.
     */
    public BlockItem() { super(Map.of()); }
}
