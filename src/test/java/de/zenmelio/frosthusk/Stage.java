/*
 * Test fixture: each Stage loads the mod with Dist.CLIENT, starts a server on the given folder and
 * offers helpers that add players and husks, advance the overworld tick by tick and count played
 * ids.
 */
package de.zenmelio.frosthusk;

import java.nio.file.Path;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import standin.Loader;

/** A server loaded through the stand-in, on a stone floor from -72 to 72, and what the tests put in it. */
public final class Stage {
    public final MinecraftServer server;
    public final ServerLevel level;

    public Stage(Path world) throws ReflectiveOperationException {
        Loader.load(Dist.CLIENT);
        server = Loader.startServer(world);
        level = server.overworld();
        // 145 by 145 stone blocks at y 0, set with flag 3, form the floor that players and husks
        // stand on at y 1.
        for (int x = -72; x <= 72; x++) for (int z = -72; z <= 72; z++) level.setBlock(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
    }

    public Stage biome(String biome) {
        // Covers the floor square from y -64 to 16 and returns this so a test can chain it after
        // the constructor.
        server.m_129892_().m_230957_(server.m_129893_(), "fillbiome -72 -64 -72 72 16 72 " + biome);
        return this;
    }

    public ServerPlayer player(double x, double z, GameType mode) {
        // A random UUID keeps each player distinct though all are named p.
        ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "p"));
        player.setGameMode(mode);
        player.m_6027_(x, 1.0D, z);
        level.m_7967_(player);
        return player;
    }

    public FrostHuskEntity husk(int x, int z) {
        return FrostHusk.HUSK.get().m_262496_(level, new BlockPos(x, 1, z), MobSpawnType.SPAWN_EGG);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    public long played(String id) {
        // Counts level.played entries with that id, so each play of a sound such as frosthusk:bite
        // or a particle such as minecraft:poof counts once.
        return level.played.stream().filter(p -> p.id().equals(id)).count();
    }
}
