// Plain stand-in for Forge's net.minecraftforge.common.util.FakePlayerFactory: a FakePlayer in a level, not among its players().
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;

public final class FakePlayerFactory {
    /**
     * Builds a new player on every call, unlike Forge, which caches one per level and profile.
     */
    public static FakePlayer get(ServerLevel level, GameProfile profile) { return new FakePlayer(level, profile); }

    private FakePlayerFactory() {}
}
