package net.minecraft.world.item.component;

import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's tool component: one fast-mining rule. */
public record Tool(String blocks, float speed, float defaultMiningSpeed) {
    public float getMiningSpeed(BlockState state) { return state.is(blocks) ? speed : defaultMiningSpeed; }
}
