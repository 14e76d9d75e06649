// Plain stand-in for Minecraft's net.minecraft.world.item.CreativeModeTab: what a tab's contents are built through.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public enum TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }

    public interface Output {
        void accept(ItemStack stack, TabVisibility visibility);

        default void m_246326_(ItemLike item) { accept(new ItemStack(item, 1), TabVisibility.PARENT_AND_SEARCH_TABS); }
    }
}
