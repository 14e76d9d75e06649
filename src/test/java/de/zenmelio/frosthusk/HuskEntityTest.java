/*
 * Drives a FrostHuskEntity through a Stage tick by tick: which player it hunts, how a hunt is
 * restored after a save and load, when it drops a target, how bites, steps and the hunt timer
 * count, how configured health persists, and when it vanishes or despawns. Results come from the
 * husk, the players, and the sound and particle ids counted by Stage.played.
 */
package de.zenmelio.frosthusk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameType;

class HuskEntityTest {
    @TempDir Path world;

    @Test
    void theLevelsSearchPicksTheNearerSurvivalPlayerAndNeverACreativeOne() throws Exception {
        Stage stage = new Stage(world);
        FrostHuskEntity husk = stage.husk(0, 0);
        // A creative player only 5 blocks away must be ignored for ten ticks.
        stage.player(5.5D, 0.5D, GameType.CREATIVE);
        stage.tick(10);
        assertFalse(husk.isHunting());
        // Survival players at 10 and 20 blocks; within five ticks the husk must hunt the nearer
        // one and play one discovery sound of either kind.
        ServerPlayer far = stage.player(20.5D, 0.5D, GameType.SURVIVAL), near = stage.player(10.5D, 0.5D, GameType.SURVIVAL);
        stage.tick(5);
        assertTrue(husk.isHunting());
        assertSame(near, husk.m_5448_());
        assertEquals(1, stage.played("frosthusk:discovery1") + stage.played("frosthusk:discovery2"));
        assertTrue(far.m_6084_());
    }

    @Test
    void aTargetIsFoundAgainByItsUuidAfterALoad() throws Exception {
        Stage stage = new Stage(world);
        FrostHuskEntity husk = stage.husk(0, 0);
        ServerPlayer player = stage.player(15.5D, 0.5D, GameType.SURVIVAL);
        husk.beginHunt(player);
        // The tag is read into a fresh entity after the original is removed, so the copy starts
        // with no m_5448_ and must find the same player within one tick from what the tag stored.
        CompoundTag tag = husk.m_20240_(new CompoundTag());
        husk.m_146870_();
        FrostHuskEntity copy = FrostHusk.HUSK.get().m_20615_(stage.level);
        copy.m_20258_(tag);
        stage.level.m_7967_(copy);
        assertNull(copy.m_5448_());
        stage.tick(1);
        assertTrue(copy.isHunting());
        assertSame(player, copy.m_5448_());
    }

    @Test
    void aHuntingHuskDropsATargetThatTurnsCreativeOrSpectatorOrDiesAndHuntsOn() throws Exception {
        Stage stage = new Stage(world);
        FrostHuskEntity husk = stage.husk(0, 0);
        ServerPlayer player = stage.player(20.5D, 0.5D, GameType.SURVIVAL);
        husk.beginHunt(player);
        // Each pass puts the player back in survival, lets the hunt settle on them for five ticks,
        // then applies one change: creative, spectator, or health set to 0.
        for (Runnable turn : new Runnable[]{() -> player.setGameMode(GameType.CREATIVE), () -> player.setGameMode(GameType.SPECTATOR), () -> player.m_21153_(0.0F)}) {
            player.setGameMode(GameType.SURVIVAL);
            stage.tick(5);
            assertSame(player, husk.m_5448_());
            turn.run();
            // One tick later the target must be gone while the hunt goes on one tick lower, say
            // from 500 remaining to 499.
            int remaining = husk.remainingHuntTicks();
            stage.tick(1);
            assertNull(husk.m_5448_());
            assertTrue(husk.isHunting());
            assertEquals(remaining - 1, husk.remainingHuntTicks());
        }
    }

    @Test
    void aBiteThatLowersNeitherHealthNorAbsorptionPlaysNoSoundAndLeavesTheTimerRunning() throws Exception {
        Stage stage = new Stage(world);
        // 1.0E-7 is below what a float of 20 can show, so the player stays at 20.0 and thirty
        // ticks must play no bite and leave the timer exactly thirty below its configured value.
        HuskConfig.DAMAGE.set(1.0E-7D);
        FrostHuskEntity husk = stage.husk(0, 0);
        ServerPlayer player = stage.player(1.5D, 0.5D, GameType.SURVIVAL);
        husk.beginHunt(player);
        stage.tick(30);
        assertEquals(20.0F, player.m_21223_());
        assertEquals(0, stage.played("frosthusk:bite"));
        assertEquals(HuskConfig.TIMER.get() - 30, husk.remainingHuntTicks());
    }

    @Test
    void theConfiguredHealthIsAppliedOnceAndAWoundSurvivesALoad() throws Exception {
        Stage stage = new Stage(world);
        // Set before spawning; after one tick both maximum and current health must be 80, and a
        // copy loaded at 60 must keep 60 instead of being refilled.
        HuskConfig.HEALTH.set(80.0D);
        FrostHuskEntity husk = stage.husk(0, 0);
        stage.tick(1);
        assertEquals(80.0F, husk.m_21233_());
        assertEquals(80.0F, husk.m_21223_());
        husk.m_21153_(60.0F);
        FrostHuskEntity copy = FrostHusk.HUSK.get().m_20615_(stage.level);
        copy.m_20258_(husk.m_20240_(new CompoundTag()));
        stage.level.m_7967_(copy);
        stage.tick(1);
        assertEquals(80.0F, copy.m_21233_());
        assertEquals(60.0F, copy.m_21223_());
    }

    @Test
    void aStepSoundPlaysEveryTwoBlocksWhileHuntingAndNoneWhileWandering() throws Exception {
        Stage stage = new Stage(world);
        FrostHuskEntity husk = stage.husk(0, 0);
        // 600 idle ticks must move the husk off its spawn centre at 0.5, 0.5 with no step sound.
        stage.tick(600);
        assertTrue(husk.m_20185_() != 0.5D || husk.m_20189_() != 0.5D, "the idle husk strolls");
        assertEquals(0, stage.played("frosthusk:step"));

        ServerPlayer player = stage.player(husk.m_20185_() + 20.0D, husk.m_20189_(), GameType.SURVIVAL);
        husk.beginHunt(player);
        double travelled = 0.0D;
        for (int i = 0; i < 40; i++) {
            double x = husk.m_20185_(), z = husk.m_20189_();
            stage.tick(1);
            travelled += Math.hypot(husk.m_20185_() - x, husk.m_20189_() - z);
        }
        assertTrue(travelled > 8.0D, "ran " + travelled);
        // Horizontal distance summed per tick, one step per two blocks give or take one: 10 blocks
        // run expects 4 to 6 steps.
        assertEquals(travelled / 2.0D, stage.played("frosthusk:step"), 1.0D);
    }

    @Test
    void aHuskVanishesWithParticlesOnlyWhenTheyAreOnAndDropsNothing() throws Exception {
        for (boolean particles : new boolean[]{true, false}) {
            // Each pass starts its server in its own subfolder, so the second does not reopen the
            // first pass's world.
            Stage stage = new Stage(world.resolve(String.valueOf(particles)));
            // A 20-tick timer runs out within the 25 ticks, after which the husk must be removed
            // with one snowflake and one poof only when particles are on.
            HuskConfig.TIMER.set(20);
            HuskConfig.PARTICLES.set(particles);
            FrostHuskEntity husk = stage.husk(0, 0);
            husk.beginHunt(stage.player(20.5D, 0.5D, GameType.SURVIVAL));
            stage.tick(25);
            assertTrue(husk.m_213877_());
            assertEquals(particles ? 1 : 0, stage.played("minecraft:snowflake"));
            assertEquals(particles ? 1 : 0, stage.played("minecraft:poof"));
            assertTrue(stage.level.m_45976_(ItemEntity.class, husk.m_20191_().m_82400_(5.0D)).isEmpty());
        }
    }

    @Test
    void onlyAnIdleHuskDespawnsWhenEveryPlayerIsFarAway() throws Exception {
        Stage stage = new Stage(world);
        FrostHuskEntity hunting = stage.husk(0, 0), idle = stage.husk(0, 40);
        ServerPlayer player = stage.player(15.5D, 0.5D, GameType.SURVIVAL);
        hunting.beginHunt(player);
        stage.tick(1);
        assertFalse(idle.m_213877_());
        // Once the only player is at 300, 1, 0 through m_6034_, one tick must remove the idle husk
        // but not the hunting one.
        player.m_6034_(300.0D, 1.0D, 0.0D);
        stage.tick(1);
        assertTrue(idle.m_213877_());
        assertFalse(hunting.m_213877_());
    }
}
