// Plain stand-in for Minecraft's net.minecraft.core.RegistryAccess: the registries of a server.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
    <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);
}
