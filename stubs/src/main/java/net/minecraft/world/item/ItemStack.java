package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's item stack: an item and its own copy of the item's components. */
public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this.item = item;
        // Until the host binds default components, a stack is a preview that carries none.
        if (item.builtInRegistryHolder().areComponentsBound()) { components.putAll(item.components); }
    }

    public static boolean isSameItem(ItemStack left, ItemStack right) { return left.item == right.item; }
    /**
     * These stacks have no count, so only air is empty, while Minecraft's stack is also empty at a
     * count of zero or less.
     */
    public boolean isEmpty() { return item == Items.AIR; }
    public Item getItem() { return item; }
    public boolean is(Item other) { return item == other; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
        final T value = get(type);
        return value == null ? fallback : value;
    }

    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    /**
     * An unbreakable component is not checked, unlike Minecraft.
     */
    public boolean isDamageableItem() { return has(DataComponents.MAX_DAMAGE); }
    public int getDamageValue() { return getOrDefault(DataComponents.DAMAGE, 0); }
    public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }
    public boolean nextDamageWillBreak() { return isDamageableItem() && getDamageValue() >= getMaxDamage() - 1; }

    public float getDestroySpeed(BlockState state) {
        final Tool tool = get(DataComponents.TOOL);
        return tool == null ? 1.0F : tool.getMiningSpeed(state);
    }
}
