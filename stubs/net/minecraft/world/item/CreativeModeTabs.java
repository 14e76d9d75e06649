// Plain stand-in for Minecraft's net.minecraft.world.item.CreativeModeTabs: the creative tab keys in use.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256731_ = ResourceKey.create(Registries.CREATIVE_MODE_TAB, new ResourceLocation("spawn_eggs"));
    public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(f_256731_);

    private CreativeModeTabs() {}
}
