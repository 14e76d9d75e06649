// Plain stand-in for Minecraft's net.minecraft.world.item.Items: the vanilla items in use, registered under their ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item f_42500_ = register("bone");
    public static final Item f_42452_ = register("snowball");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }

    private Items() {}
}
