/*
 * Game tests exercise the Frost-Husk mob, its spawn ledger, its spawn-site checks and its config
 * migration on a live server level. Each test builds its own arena or runway state, drives the mob
 * or static helpers, and asserts the expected outcome before it succeeds. The mob and player
 * helpers place a husk at relative (3,1,5) on normal difficulty and a player at a chosen relative
 * point, and most entity tests start from them. Tests that change shared HuskConfig values save
 * them first and restore them in a finally block, so later tests see the original settings.
 */
package de.zenmelio.frosthusk;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

@PrefixGameTestTemplate(false)
public final class HuskGameTests {
    /**
     * Difficulty is set to normal before the husk is placed at relative block (3,1,5), and every
     * distance used by the entity tests below is measured from that spot.
     */
    private static FrostHuskEntity mob(GameTestHelper h) {
        h.m_177100_().m_7654_().m_129827_(Difficulty.NORMAL, true);
        FrostHuskEntity mob = h.m_177168_(FrostHusk.HUSK.get(), 3, 1, 5);
        mob.m_21530_();
        return mob;
    }

    /**
     * The (x, 1, z) point is relative to the test structure and is converted to absolute
     * coordinates before the move; for example, player(h, 5, 5) stands two blocks along x from the
     * husk at x=3.
     */
    private static Player player(GameTestHelper h, double x, double z) {
        Player p = h.m_246554_();
        Vec3 v = h.m_177227_(new Vec3(x, 1.0D, z));
        p.m_6027_(v.f_82479_, v.f_82480_, v.f_82481_);
        return p;
    }

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk")
    public static void night_boundaries_and_persistence(GameTestHelper h) {
        // Night is expected to span ticks 13000 through 22999 inclusive. A plain lower bound would
        // wrongly accept 23000 and the next morning's 24000.
        h.m_277053_(NaturalSpawner.isNight(12999L), "Day must not spawn");
        h.m_246336_(NaturalSpawner.isNight(13000L), "Night starts at 13000");
        h.m_246336_(NaturalSpawner.isNight(22999L), "Last night tick");
        h.m_277053_(NaturalSpawner.isNight(23000L), "Dawn must not spawn");
        h.m_277053_(NaturalSpawner.isNight(24000L), "Skipped night must not spawn in morning");
        // A recorded success for night 3 must survive a save and load through a CompoundTag, so a
        // reload on that same night does not spawn a second time.
        NightLedger d = new NightLedger();
        d.evaluate(3L, true);
        d.success(3L);
        NightLedger loaded = NightLedger.load(d.m_7176_(new CompoundTag()));
        h.m_277053_(loaded.canSpawn(3L), "Reload must not duplicate spawn");
        loaded.evaluate(4L, true);
        h.m_246336_(loaded.canSpawn(4L), "Next night should be eligible");
        // Evaluating night 5 with false stands for a failed probability roll, and that rejection
        // must also come back after a save and load.
        loaded.evaluate(5L, false);
        loaded = NightLedger.load(loaded.m_7176_(new CompoundTag()));
        h.m_277053_(loaded.canSpawn(5L), "Failed old probability roll must persist");
        // A fixed seed keeps the random source reproducible, and a chance of 1.0 is expected to
        // pass whatever the seed, overriding the stored rejection for night 5.
        RandomSource random = RandomSource.m_216335_(123L);
        h.m_246336_(loaded.authorize(5L, 1.0D, random), "100% update must override an old rejected roll");
        loaded.success(5L);
        // Once night 5 is marked successful, even a certain chance must be refused, because an
        // already used night cannot be authorized again.
        h.m_277053_(loaded.authorize(5L, 1.0D, random), "100% must never duplicate an already successful night");
        // Nights 6 through 1005 are each authorized and then marked successful, which checks that
        // a 1.0 chance never fails on a fresh night across a thousand rolls.
        for (long night = 6; night < 1006; night++) {
            h.m_246336_(loaded.authorize(night, 1.0D, random), "Every new night must be authorized");
            loaded.success(night);
        }
        h.m_177412_();
    }

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk")
    public static void detection_range_and_wall(GameTestHelper h) {
        FrostHuskEntity mob = mob(h);
        Player p = player(h, 28.0D, 5.0D);
        // The player keeps the husk's own height and moves exactly 25 blocks along x, so the
        // distance equals the detection range with no vertical part.
        p.m_6034_(mob.m_20185_() + 25.0D, mob.m_20186_(), mob.m_20189_());
        h.m_246336_(mob.visibleCandidate(p), "Visible player exactly 25 blocks away");
        // Adding 0.01 gives 25.01 blocks, so the range is inclusive at 25 and rejects anything
        // beyond it.
        p.m_6034_(p.m_20185_() + 0.01D, p.m_20186_(), p.m_20189_());
        h.m_277053_(mob.visibleCandidate(p), "Player beyond 25 blocks");
        p = player(h, 10.0D, 5.0D);
        // A wall at relative x=7, spanning y 1 to 7 and z 0 to 11, stands between the husk at x=3
        // and the player at x=10 across the arena's full width.
        for (int y = 1; y <= 7; y++) for (int z = 0; z < 12; z++) h.m_177107_(7, y, z, Blocks.f_50069_);
        h.m_277053_(mob.visibleCandidate(p), "Opaque wall must prevent detection");
        h.m_277053_(mob.inBiteReach(p), "No biting through wall");
        h.m_177412_();
    }

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk", m_177042_ = 50)
    public static void increased_damage_and_timer_reset(GameTestHelper h) {
        FrostHuskEntity mob = mob(h);
        Player p = player(h, 5.0D, 5.0D);
        mob.beginHunt(p);
        // Health is still 20 at tick 6, so the bite has a windup before any damage lands.
        h.m_177127_(6L, () -> h.m_246336_(p.m_21223_() == 20.0F, "Windup must not deal early damage"));
        h.m_177127_(20L, () -> {
            // Health of 12.8 means a bite of 7.2 (20 - 7.2). 7.2 is 6.0 raised by 20 percent, the
            // same pair of values the config upgrade test migrates between.
            h.m_246336_(Math.abs(p.m_21223_() - 12.8D) < 0.01D, "One bite must deal 7.2 unarmored damage (+20%); actual=" + p.m_21223_());
            // Without a reset, a 640-tick countdown would have about 620 ticks left at tick 20, so
            // a value above 625 shows that the hit restarted it.
            h.m_246336_(mob.remainingHuntTicks() > 625, "Successful bite must reset countdown");
            h.m_246336_(mob.m_21233_() == 50.0F, "Expected 50 HP");
            h.m_177412_();
        });
    }

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk", m_177042_ = 50)
    public static void prevented_damage_does_not_reset(GameTestHelper h) {
        FrostHuskEntity mob = mob(h);
        Player p = player(h, 5.0D, 5.0D);
        // The player is made invulnerable, so the bite still happens but deals no damage.
        p.m_20331_(true);
        mob.beginHunt(p);
        h.m_177127_(25L, () -> {
            h.m_246336_(p.m_21223_() == 20.0F, "Invulnerability must stop damage");
            // At tick 25 an unreset 640-tick countdown is near 615. The bound of 616 allows one
            // tick of slack, while a reset would push the value far above it.
            h.m_246336_(mob.remainingHuntTicks() <= 616, "Prevented damage must not reset timer");
            h.m_177412_();
        });
    }

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk", m_177042_ = 60)
    public static void wall_during_bite_prevents_hit(GameTestHelper h) {
        FrostHuskEntity mob = mob(h);
        Player p = player(h, 5.0D, 5.0D);
        mob.beginHunt(p);
        // At tick 3 a wall goes up at relative x=4, between the husk at x=3 and the player at x=5.
        // This is still inside the windup, so the bite has to recheck the line of sight when it
        // lands.
        h.m_177127_(3L, () -> {
            for (int y = 1; y < 8; y++) for (int z = 3; z <= 7; z++) h.m_177107_(4, y, z, Blocks.f_50069_);
        });
        h.m_177127_(25L, () -> {
            h.m_246336_(p.m_21223_() == 20.0F, "Wall raised during windup must prevent damage");
            h.m_246336_(mob.isHunting(), "Temporary loss of sight must retain hunt");
            h.m_177412_();
        });
    }

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk", m_177042_ = 670)
    public static void disappears_after_640_ticks_without_loot(GameTestHelper h) {
        FrostHuskEntity mob = mob(h);
        Player p = player(h, 15.0D, 5.0D);
        mob.beginHunt(p);
        // Removing the player and clearing the target leaves the hunt running with nobody to bite,
        // so only the countdown can end it.
        p.m_146870_();
        mob.m_6710_(null);
        // Tick 638 falls just before the 640-tick expiry. Items near the husk are cleared here, so
        // any items found at the later check must come from the timeout.
        h.m_177127_(638L, () -> {
            h.m_277053_(mob.m_213877_(), "Must survive until the full timer expires");
            h.m_177100_().m_45976_(ItemEntity.class, mob.m_20191_().m_82400_(3.0D)).forEach(Entity::m_146870_);
        });
        // Tick 643 leaves a few ticks of margin after the expiry.
        h.m_177127_(643L, () -> {
            h.m_246336_(mob.m_213877_(), "Must vanish after 640 active hunt ticks");
            h.m_246336_(h.m_177100_().m_45976_(ItemEntity.class, mob.m_20191_().m_82400_(3.0D)).isEmpty(), "Timeout must not drop loot");
            h.m_177412_();
        });
    }

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk", m_177042_ = 50)
    public static void timer_survives_entity_reload(GameTestHelper h) {
        FrostHuskEntity mob = mob(h);
        mob.beginHunt(player(h, 15.0D, 5.0D));
        h.m_177127_(15L, () -> {
            // The husk is saved mid-hunt into a tag and loaded into a fresh copy that is never
            // added to the level. The copy must report the same remaining ticks, so the countdown
            // is part of the saved data.
            CompoundTag tag = new CompoundTag();
            mob.m_20240_(tag);
            FrostHuskEntity copy = FrostHusk.HUSK.get().m_20615_(h.m_177100_());
            copy.m_20258_(tag);
            h.m_246336_(copy.isHunting(), "Hunt state lost on reload");
            h.m_246336_(copy.remainingHuntTicks() == mob.remainingHuntTicks(), "Remaining time lost on reload");
            // Removing the copy keeps it from lingering after the test.
            copy.m_146870_();
            h.m_177412_();
        });
    }

    @GameTest(m_177046_ = "runway", templateNamespace = "frosthusk", m_177042_ = 110, m_177043_ = "speed")
    public static void measured_running_speed(GameTestHelper h) {
        // A 64 by 12 floor at y=0 with cleared space for y 1 to 8 gives the husk an unobstructed
        // straight run.
        for (int x = 0; x < 64; x++) for (int z = 0; z < 12; z++) {
            h.m_177107_(x, 0, z, Blocks.f_50069_);
            for (int y = 1; y < 9; y++) h.m_177107_(x, y, z, Blocks.f_50016_);
        }
        FrostHuskEntity mob = mob(h);
        Player p = player(h, 15.5D, 5.5D);
        mob.beginHunt(p);
        h.m_246336_(mob.isHunting(), "Speed-test hunt must start");
        Vec3 goal = h.m_177227_(new Vec3(59.5D, 1.0D, 5.5D));
        // The target moves to x=59.5, far down the runway, so the husk keeps running for the whole
        // measuring window.
        p.m_6027_(goal.f_82479_, goal.f_82480_, goal.f_82481_);
        double[] start = {0.0D, 0.0D}, last = {0.0D, 0.0D}, travelled = {0.0D};
        boolean[] measuring = {false};
        // This callback runs every tick. While measuring, it adds the horizontal distance between
        // consecutive positions, so sideways drift counts as well as forward progress.
        h.m_177423_(() -> {
            if (measuring[0]) {
                travelled[0] += Math.hypot(mob.m_20185_() - last[0], mob.m_20189_() - last[1]);
                last[0] = mob.m_20185_(); last[1] = mob.m_20189_();
            }
        });
        // Measuring starts at tick 40, so the husk's first ticks of the hunt are excluded.
        h.m_177127_(40L, () -> { start[0] = last[0] = mob.m_20185_(); start[1] = last[1] = mob.m_20189_(); measuring[0] = true; });
        h.m_177127_(100L, () -> {
            // The last step up to the current position is added here before dividing.
            travelled[0] += Math.hypot(mob.m_20185_() - last[0], mob.m_20189_() - last[1]);
            // Ticks 40 to 100 are 60 ticks, which is 3 seconds at 20 ticks per second, so dividing
            // by 3 gives blocks per second. The measured speed must fall within 0.12 of 5.7246.
            double speed = travelled[0] / 3.0D;
            System.out.println("FROSTHUSK_MEASURED_RUN_BPS=" + speed);
            h.m_246336_(Math.abs(speed - 5.7246D) < 0.12D, "Expected ~5.72 blocks/s, measured " + speed);
            h.m_177412_();
        });
    }

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk")
    public static void egg_registry_and_independent_ledger(GameTestHelper h) {
        h.m_246336_(FrostHusk.EGG.get() instanceof SpawnEggItem, "Spawn egg must be a real usable egg");
        // The egg's entity type must be the husk type.
        h.m_246336_(((SpawnEggItem) FrostHusk.EGG.get()).m_43228_(null) == FrostHusk.HUSK.get(), "Egg must contain Frost-Husk");
        NightLedger ledger = NightLedger.get(h.m_177100_());
        // The ledger's successful night is read before the egg-style spawn so the two values can
        // be compared afterwards.
        long before = ledger.successfulNight;
        FrostHusk.HUSK.get().m_262496_(h.m_177100_(), h.m_177449_(new BlockPos(4, 1, 4)), MobSpawnType.SPAWN_EGG);
        h.m_246336_(ledger.successfulNight == before, "Spawn egg must not consume natural quota");
        h.m_177412_();
    }

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk", m_177043_ = "biomes")
    public static void cold_biomes_and_allow_deny_priority(GameTestHelper h) {
        Registry<Biome> registry = h.m_177100_().m_9598_().m_175515_(Registries.f_256952_);
        Holder.Reference<Biome> snow = registry.m_246971_(Biomes.f_186761_), desert = registry.m_246971_(Biomes.f_48203_);
        BlockPos pos = new BlockPos(0, 64, 0);
        h.m_246336_(NaturalSpawner.suitableBiome(snow, pos), "Snowy biome must qualify");
        h.m_277053_(NaturalSpawner.suitableBiome(desert, pos), "Warm desert must not qualify");
        // Both lists are saved here so that the finally block can put them back.
        List<? extends String> allow = HuskConfig.ALLOW.get(), deny = HuskConfig.DENY.get();
        try {
            // Desert stays rejected even when it is on the allowlist, because allowing a biome
            // does not lift the cold requirement.
            HuskConfig.ALLOW.set(List.of("minecraft:desert", "minecraft:snowy_plains"));
            h.m_277053_(NaturalSpawner.suitableBiome(desert, pos), "Allowlist must not bypass winter requirement");
            HuskConfig.DENY.set(List.of("minecraft:snowy_plains"));
            // Deny wins over allow when the same cold biome is on both lists.
            h.m_277053_(NaturalSpawner.suitableBiome(snow, pos), "Denylist must take precedence in winter biomes");
        } finally {
            // Restoring the lists in finally keeps a failed assertion from leaking test values
            // into other tests.
            HuskConfig.ALLOW.set(allow);
            HuskConfig.DENY.set(deny);
        }
        h.m_177412_();
    }

    @GameTest(m_177046_ = "runway", templateNamespace = "frosthusk", m_177043_ = "spawnsite")
    public static void spawn_distance_collision_and_snow_layer(GameTestHelper h) {
        for (int x = 0; x < 64; x++) for (int z = 0; z < 12; z++) {
            h.m_177107_(x, 0, z, Blocks.f_50069_);
            for (int y = 1; y < 9; y++) h.m_177107_(x, y, z, Blocks.f_50016_);
        }
        // A fake player with a random UUID acts as the nearby player for the distance checks.
        FakePlayer p = FakePlayerFactory.get(h.m_177100_(), new GameProfile(UUID.randomUUID(), "frosthusk-site-test"));
        Vec3 v = h.m_177227_(new Vec3(4.5D, 1.0D, 5.5D));
        p.m_6027_(v.f_82479_, v.f_82480_, v.f_82481_);
        // The centre of column x=42 lies at 42.5, which is 38 blocks from the player at x=4.5 and
        // matches the 38 passed as the distance argument. Moving the player one block closer gives
        // 37, which must fail.
        BlockPos pos = h.m_177449_(new BlockPos(42, 1, 5));
        try {
            snowyTestBiome(h);
            h.m_246336_(NaturalSpawner.validSite(h.m_177100_(), pos, 38, 64, p), "Clear point exactly 38 blocks away must be valid");
            p.m_6034_(p.m_20185_() + 1.0D, p.m_20186_(), p.m_20189_());
            h.m_277053_(NaturalSpawner.validSite(h.m_177100_(), pos, 38, 64, p), "37 blocks is too close");
            // The player returns to the 38-block spot so that each later check changes only the
            // block being tested.
            p.m_6034_(p.m_20185_() - 1.0D, p.m_20186_(), p.m_20189_());
            // A block at y=2 above the spawn column stands where the mob's body would be, so the
            // site must be rejected.
            h.m_177107_(42, 2, 5, Blocks.f_50069_);
            h.m_277053_(NaturalSpawner.validSite(h.m_177100_(), pos, 38, 64, p), "Solid collision must reject spawn");
            h.m_177107_(42, 2, 5, Blocks.f_50016_);
            // The column is cleared again, and a snow layer of height 4 at y=1 must still leave a
            // valid spawn height on top of the snow.
            h.m_177112_(42, 1, 5, Blocks.f_50125_.m_49966_().m_61124_(SnowLayerBlock.f_56581_, 4));
            h.m_246336_(NaturalSpawner.validSite(h.m_177100_(), pos, 38, 64, p), "Snow surface must support valid spawn height");
            // The water case replaces the snow at the spawn block itself.
            h.m_177107_(42, 1, 5, Blocks.f_49990_);
            h.m_277053_(NaturalSpawner.validSite(h.m_177100_(), pos, 38, 64, p), "Water spawn must fail");
        } finally {
            // The fake player is removed even when an assertion fails.
            p.m_146870_();
        }
        h.m_177412_();
    }

    private static void snowyTestBiome(GameTestHelper h) {
        // The fill covers the runway from relative (0,0,0) to (63,16,11). The lower corner's y is
        // then replaced with a value taken from the level, so the fill reaches below the
        // structure.
        BlockPos a = h.m_177449_(new BlockPos(0, 0, 0)), b = h.m_177449_(new BlockPos(63, 16, 11));
        a = new BlockPos(a.m_123341_(), h.m_177100_().m_141937_(), a.m_123343_());
        String command = "fillbiome " + a.m_123341_() + " " + a.m_123342_() + " " + a.m_123343_() + " "
                + b.m_123341_() + " " + b.m_123342_() + " " + b.m_123343_() + " minecraft:snowy_plains";
        int changed = h.m_177100_().m_7654_().m_129892_()
                .m_230957_(h.m_177100_().m_7654_().m_129893_().m_81325_(4).m_81324_(), command);
        // The command's result must be above zero, otherwise the biome setup counts as failed and
        // the command is printed.
        h.m_246336_(changed > 0, "Test biome setup command failed: " + command);
        BlockPos probe = h.m_177449_(new BlockPos(42, 1, 5));
        // The probe column at (42,1,5) must register as winter, and on failure the message names
        // the biome actually found there.
        h.m_246336_(NaturalSpawner.winter(h.m_177100_(), probe), "Test site must really be snowy: "
                + h.m_177100_().m_204166_(probe).m_203543_());
    }

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk", m_177043_ = "upgrade")
    public static void old_world_config_upgrade_is_once_only(GameTestHelper h) {
        // All seven values are saved, including MAX, NATURAL and WINTER, which the body never
        // sets, so the finally block can restore the full state.
        int revision = HuskConfig.REVISION.get(), max = HuskConfig.MAX.get();
        double chance = HuskConfig.CHANCE.get(), range = HuskConfig.DETECTION.get(), damage = HuskConfig.DAMAGE.get();
        boolean natural = HuskConfig.NATURAL.get(), winter = HuskConfig.WINTER.get();
        try {
            // Revision 0 together with the old values 0.7, 21 and 6.0 makes the config look like
            // an old world's.
            HuskConfig.REVISION.set(0); HuskConfig.CHANCE.set(0.7D); HuskConfig.DETECTION.set(21.0D); HuskConfig.DAMAGE.set(6.0D);
            h.m_246336_(HuskConfig.upgradeIfNeeded(), "Old world must migrate");
            h.m_246336_(HuskConfig.CHANCE.get() == 1.0D && HuskConfig.DETECTION.get() == 25.0D && HuskConfig.DAMAGE.get() == 7.2D, "Update values missing");
            // A later user edit follows the migration. A second upgrade call must report no work
            // and keep 8.0, so the migration runs only once.
            HuskConfig.DAMAGE.set(8.0D);
            h.m_277053_(HuskConfig.upgradeIfNeeded(), "Migration must not overwrite later user configuration");
            h.m_246336_(HuskConfig.DAMAGE.get() == 8.0D, "Later customization must persist");
        } finally {
            HuskConfig.REVISION.set(revision); HuskConfig.MAX.set(max); HuskConfig.CHANCE.set(chance);
            HuskConfig.DETECTION.set(range); HuskConfig.DAMAGE.set(damage); HuskConfig.NATURAL.set(natural); HuskConfig.WINTER.set(winter);
        }
        h.m_177412_();
    }

    @GameTest(m_177046_ = "runway", templateNamespace = "frosthusk", m_177043_ = "sweep")
    public static void search_finds_a_single_clear_winter_column(GameTestHelper h) {
        h.m_177100_().m_7654_().m_129827_(Difficulty.NORMAL, true);
        // Time 18000 falls inside the 13000 to 22999 night window.
        h.m_177100_().m_8615_(18000L);
        // Water covers a wider area than the runway, x -8 to 71 and z -8 to 19, so no dry ground
        // at the edges can offer an alternative site.
        for (int x = -8; x < 72; x++) for (int z = -8; z < 20; z++) {
            h.m_177107_(x, 0, z, Blocks.f_49990_);
            for (int y = 1; y < 9; y++) h.m_177107_(x, y, z, Blocks.f_50016_);
        }
        snowyTestBiome(h);
        // This single block, placed into the water, becomes the only standable column.
        h.m_177107_(44, 0, 5, Blocks.f_50141_);
        FakePlayer p = FakePlayerFactory.get(h.m_177100_(), new GameProfile(UUID.randomUUID(), "frosthusk-sweep-test"));
        Vec3 v = h.m_177227_(new Vec3(4.5D, 1.0D, 5.5D));
        p.m_6027_(v.f_82479_, v.f_82480_, v.f_82481_);
        NightLedger ledger = new NightLedger();
        // Night 12 is opened with a passing roll, so only site selection can stop the spawn.
        ledger.evaluate(12L, true);
        try {
            BlockPos site = h.m_177449_(new BlockPos(44, 1, 5));
            h.m_246336_(NaturalSpawner.validSite(h.m_177100_(), site, 38, 64, p), "Isolated test column must be a valid site");
            BlockPos surface = h.m_177100_().m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, site);
            h.m_246336_(surface.equals(site), "Heightmap must find the test surface, got " + surface + " expected " + site);
            FrostHuskEntity candidate = FrostHusk.HUSK.get().m_20615_(h.m_177100_());
            // The candidate is placed at the column's centre, 0.01 above the surface, to check the
            // spawn rules and the fit of the real entity there.
            candidate.m_7678_(site.m_123341_() + 0.5D, site.m_123342_() + 0.01D, site.m_123343_() + 0.5D, 0.0F, 0.0F);
            h.m_246336_(candidate.m_5545_(h.m_177100_(), MobSpawnType.NATURAL), "Illumination must not block a suitable winter night");
            h.m_246336_(candidate.m_6914_(h.m_177100_()), "Isolated column must fit the real entity");
            candidate.m_146870_();
            // The width of the searched square is 2 * MAX_DISTANCE + 1.
            int width = HuskConfig.MAX_DISTANCE.get() * 2 + 1;
            // The number of search calls is capped at width squared over 256, plus two, and the
            // loop stops early once the ledger no longer allows night 12. For example, a
            // MAX_DISTANCE of 64 gives width 129 and 16641 / 256 + 2 = 67 calls.
            for (int i = 0; i < (width * width / 256) + 2 && ledger.canSpawn(12L); i++) NaturalSpawner.search(h.m_177100_(), p, ledger, 12L);
            h.m_246336_(ledger.successfulNight == 12L, "Full sweep must find the isolated valid winter column");
            List<FrostHuskEntity> mobs = h.m_177100_().m_45976_(FrostHuskEntity.class, new AABB(h.m_177449_(new BlockPos(43, 1, 4)), h.m_177449_(new BlockPos(46, 8, 7))));
            h.m_246336_(mobs.size() == 1, "Expected one monster at the isolated column; actual=" + mobs.size());
            // One more search after the success must not add a second husk next to the first.
            NaturalSpawner.search(h.m_177100_(), p, ledger, 12L);
            h.m_246336_(h.m_177100_().m_45976_(FrostHuskEntity.class, mobs.get(0).m_20191_().m_82400_(2.0D)).size() == 1, "Successful night must not spawn twice");
            mobs.forEach(Entity::m_146870_);
        } finally {
            p.m_146870_();
        }
        h.m_177412_();
    }

    /**
     * Each heard sound pairs the level's game time with the sound's path.
     */
    private record Heard(long tick, String sound) {}

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk", m_177042_ = 60, m_177043_ = "death")
    public static void normal_death_drops_bones_and_snowball(GameTestHelper h) {
        FrostHuskEntity mob = mob(h);
        // Items already near the husk are cleared before the kill, so the later count includes
        // only its drops.
        h.m_177100_().m_45976_(ItemEntity.class, mob.m_20191_().m_82400_(5.0D)).forEach(Entity::m_146870_);
        // A 1000-point hit from a player damage source kills the husk outright.
        mob.m_6469_(h.m_177100_().m_269111_().m_269075_(player(h, 5.0D, 5.0D)), 1000.0F);
        h.m_177127_(40L, () -> {
            h.m_246336_(mob.m_213877_(), "Death animation must finish and remove entity");
            List<ItemEntity> drops = h.m_177100_().m_45976_(ItemEntity.class, mob.m_20191_().m_82400_(5.0D));
            // Stack counts are summed rather than item entities counted, since one entity can
            // carry several bones.
            int bones = drops.stream().filter(i -> i.m_32055_().m_150930_(Items.f_42500_)).mapToInt(i -> i.m_32055_().m_41613_()).sum();
            int snow = drops.stream().filter(i -> i.m_32055_().m_150930_(Items.f_42452_)).mapToInt(i -> i.m_32055_().m_41613_()).sum();
            h.m_246336_(bones == 2 && snow == 1, "Expected 2 bones and 1 snowball, got " + bones + " / " + snow);
            h.m_177412_();
        });
    }

    /**
     * The mob subclass records each sound request together with the current game time, so the
     * tests can check order and spacing.
     */
    private static class SoundProbe extends FrostHuskEntity {
        final List<Heard> heard = new ArrayList<>();

        SoundProbe(Level level) {
            super(FrostHusk.HUSK.get(), level);
        }

        @Override
        public void m_5496_(SoundEvent sound, float volume, float pitch) {
            // The sound is stored in the list at the time of the call.
            this.heard.add(new Heard(this.m_9236_().m_46467_(), sound.m_11660_().m_135815_()));
        }
    }

    /**
     * The probe is constructed directly and added to the level, so the recording subclass is the
     * one that ticks.
     */
    private static SoundProbe probe(GameTestHelper h) {
        SoundProbe p = new SoundProbe(h.m_177100_());
        Vec3 at = h.m_177227_(new Vec3(3.5D, 1.0D, 5.5D));
        p.m_6027_(at.f_82479_, at.f_82480_, at.f_82481_);
        p.m_21530_();
        h.m_177100_().m_7967_(p);
        return p;
    }

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk", m_177042_ = 850, m_177043_ = "sounds")
    public static void normal_sounds_order_and_intervals(GameTestHelper h) {
        SoundProbe p = probe(h);
        h.m_177127_(820L, () -> {
            // Names must cycle normal1, normal2, normal3 via i % 3 + 1. At least four entries
            // prove the wrap back to normal1, and each gap must fall between 160 and 200 ticks.
            List<Heard> sounds = p.heard.stream().filter(s -> s.sound.startsWith("normal")).toList();
            h.m_246336_(sounds.size() >= 4, "Need a full sequence and wraparound");
            for (int i = 0; i < sounds.size(); i++) {
                h.m_246336_(sounds.get(i).sound.equals("normal" + (i % 3 + 1)), "Normal sounds must remain in order");
                if (i > 0) {
                    long gap = sounds.get(i).tick - sounds.get(i - 1).tick;
                    h.m_246336_(gap >= 160 && gap <= 200, "Normal interval " + gap);
                }
            }
            h.m_246336_(p.heard.stream().noneMatch(s -> s.sound.equals("step")), "Wandering must never play running footsteps");
            h.m_177412_();
        });
    }

    @GameTest(m_177046_ = "arena", templateNamespace = "frosthusk", m_177042_ = 600, m_177043_ = "sounds")
    public static void hunt_sounds_and_normal_pause(GameTestHelper h) {
        SoundProbe p = probe(h);
        Player target = player(h, 15.0D, 5.0D);
        p.beginHunt(target);
        // Removing the target and clearing it keeps the hunt active without a bite, so only the
        // hunt sounds are under test.
        target.m_146870_();
        p.m_6710_(null);
        h.m_177127_(580L, () -> {
            List<Heard> sounds = p.heard.stream().filter(s -> s.sound.startsWith("discovery")).toList();
            // At least five discovery sounds within 580 ticks, each 80 to 120 ticks apart, show
            // that the first plays at once and the rest repeat.
            h.m_246336_(sounds.size() >= 5, "Discovery should play immediately and repeat");
            for (int i = 1; i < sounds.size(); i++) {
                long gap = sounds.get(i).tick - sounds.get(i - 1).tick;
                h.m_246336_(gap >= 80 && gap <= 120, "Hunt interval " + gap);
            }
            h.m_246336_(p.heard.stream().noneMatch(s -> s.sound.startsWith("normal")), "Ambient sounds must pause during hunt");
            h.m_177412_();
        });
    }
}
