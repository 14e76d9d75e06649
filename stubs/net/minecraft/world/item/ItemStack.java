// Plain stand-in for Minecraft's net.minecraft.world.item.ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    private final Item item;
    private final int count;

    public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }

    public boolean m_150930_(Item other) { return item == other; }
    public int m_41613_() { return count; }
}
