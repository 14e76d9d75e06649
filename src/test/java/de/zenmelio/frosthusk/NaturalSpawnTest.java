/*
 * Tests natural spawning of husks at night in winter biomes: a Stage with a chosen biome is set to
 * a day time, a survival player stands at its centre, and the level is ticked while every husk
 * within 100 of the player is recorded. NightLedger's record of which night was evaluated and used
 * must survive a save and reopen, and NaturalSpawner's site and biome checks are also called
 * directly.
 */
package de.zenmelio.frosthusk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

class NaturalSpawnTest {
    @TempDir Path world;

    /** Each husk seen while the level ticks, with its distance from the player when first seen. */
    private static Map<UUID, Double> spawned(Stage stage, ServerPlayer player, int ticks) {
        // LinkedHashMap with putIfAbsent keeps the distance from the tick a husk was first seen,
        // so a husk that later walks closer is neither counted again nor measured again.
        Map<UUID, Double> seen = new LinkedHashMap<>();
        for (int i = 0; i < ticks; i++) {
            stage.tick(1);
            for (FrostHuskEntity husk : stage.level.m_45976_(FrostHuskEntity.class, player.m_20191_().m_82400_(100.0D)))
                seen.putIfAbsent(husk.m_20148_(), Math.sqrt(husk.m_20275_(player.m_20185_(), player.m_20186_(), player.m_20189_())));
        }
        return seen;
    }

    private static Stage night(Stage stage, long dayTime) {
        // 13000 and 1000 are the times Minecraft's /time set night and /time set day use.
        stage.level.m_8615_(dayTime);
        return stage;
    }

    @Test
    void aWinterNightSpawnsExactlyOneHuskFarFromThePlayer() throws Exception {
        Stage stage = night(new Stage(world).biome("minecraft:snowy_plains"), 13000L);
        ServerPlayer player = stage.player(0.5D, 0.5D, GameType.SURVIVAL);
        player.m_20331_(true);
        // 10000 ticks from 13000 reach 23000, still inside one 24000-tick day, and exactly one
        // husk is allowed in that span.
        Map<UUID, Double> seen = spawned(stage, player, 10000);
        assertEquals(1, seen.size());
        double distance = seen.values().iterator().next();
        // The same 38 to 64 bounds are passed to validSite below; 38 is also ConfigTest's default
        // minSpawnDistance.
        assertTrue(distance >= 38.0D && distance <= 64.0D, "spawned " + distance + " blocks away");
    }

    @Test
    void noHuskSpawnsByDayOnPeacefulOrOutsideWinterBiomes() throws Exception {
        // Four worlds, one per refusal: day, peaceful, desert, and a desert patch from -8 to 8
        // around the player in snowy plains, each ticked 200 times.
        Stage day = night(new Stage(world.resolve("day")).biome("minecraft:snowy_plains"), 1000L);
        assertTrue(spawned(day, day.player(0.5D, 0.5D, GameType.SURVIVAL), 200).isEmpty());
        Stage peaceful = night(new Stage(world.resolve("peaceful")).biome("minecraft:snowy_plains"), 13000L);
        peaceful.server.m_129827_(Difficulty.PEACEFUL, true);
        assertTrue(spawned(peaceful, peaceful.player(0.5D, 0.5D, GameType.SURVIVAL), 200).isEmpty());
        Stage desert = night(new Stage(world.resolve("desert")).biome("minecraft:desert"), 13000L);
        assertTrue(spawned(desert, desert.player(0.5D, 0.5D, GameType.SURVIVAL), 200).isEmpty());
        Stage patch = night(new Stage(world.resolve("patch")).biome("minecraft:snowy_plains"), 13000L);
        patch.server.m_129892_().m_230957_(patch.server.m_129893_(), "fillbiome -8 -64 -8 8 16 8 minecraft:desert");
        assertTrue(spawned(patch, patch.player(0.5D, 0.5D, GameType.SURVIVAL), 200).isEmpty());
        // evaluatedNight left at Long.MIN_VALUE shows the patch world never evaluated its night,
        // rather than evaluating and refusing it.
        assertEquals(Long.MIN_VALUE, NightLedger.get(patch.level).evaluatedNight);
    }

    @Test
    void aSiteNearASecondPlayerIsRefusedUnlessThatPlayerIsASpectator() throws Exception {
        Stage stage = new Stage(world).biome("minecraft:snowy_plains");
        ServerPlayer anchor = stage.player(0.5D, 0.5D, GameType.SURVIVAL), second = stage.player(40.5D, 10.5D, GameType.SURVIVAL);
        // The site is 40 from the anchor, inside 38 to 64, but about 10.5 from the second player
        // at 40.5, 10.5; only that player's mode changes between the two calls.
        BlockPos site = new BlockPos(40, 1, 0);
        assertFalse(NaturalSpawner.validSite(stage.level, site, 38, 64, anchor));
        second.setGameMode(GameType.SPECTATOR);
        assertTrue(NaturalSpawner.validSite(stage.level, site, 38, 64, anchor));
    }

    @Test
    void theLedgerIsReadBackWhenTheLevelIsOpenedAgain() throws Exception {
        Stage stage = night(new Stage(world).biome("minecraft:snowy_plains"), 13000L);
        assertEquals(1, spawned(stage, stage.player(0.5D, 0.5D, GameType.SURVIVAL), 20).size());
        stage.level.save();
        ServerLevel reopened = stage.server.openOverworld();
        NightLedger ledger = NightLedger.get(reopened);
        // The night begun at 13000 is recorded as 0, and once used, authorize must refuse it even
        // at chance 1.0.
        assertEquals(0L, ledger.successfulNight);
        assertFalse(ledger.authorize(0L, 1.0D, reopened.f_46441_));
    }

    @Test
    void aPermittedNightNotYetUsedStillSpawnsAfterTheLevelIsOpenedAgain() throws Exception {
        Stage stage = new Stage(world);
        // Night 0 is granted before any spawn and saved; after reopening, chance 0.0 shows the
        // spawn comes from that stored grant.
        assertTrue(NightLedger.get(stage.level).authorize(0L, 1.0D, stage.level.f_46441_));
        stage.level.save();
        Stage reopened = night(new Stage(world).biome("minecraft:snowy_plains"), 13000L);
        HuskConfig.CHANCE.set(0.0D);
        assertEquals(1, spawned(reopened, reopened.player(0.5D, 0.5D, GameType.SURVIVAL), 20).size());
    }

    @Test
    void theWinterBiomesTagAloneMakesARainyBiomeWinter() throws Exception {
        Stage stage = new Stage(world);
        var biomes = stage.level.m_9598_().<Biome>m_175515_(Registries.f_256952_);
        // Plains rain at the origin, so both checks being true must come from the winter-biomes
        // tag alone.
        assertEquals(Biome.Precipitation.RAIN, biomes.m_246971_(Biomes.PLAINS).m_203334_().m_264600_(BlockPos.ZERO));
        assertTrue(NaturalSpawner.suitableBiome(biomes.m_246971_(Biomes.PLAINS), BlockPos.ZERO));
        assertTrue(NaturalSpawner.winter(stage.level, BlockPos.ZERO));
    }
}
