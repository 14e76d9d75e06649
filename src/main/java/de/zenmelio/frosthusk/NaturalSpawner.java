/*
 * Searches slowly for a single natural spawn per night near players who stand in winter biomes. On
 * each qualifying level tick, tick picks an eligible player in round-robin order and asks the
 * saved NightLedger whether the night is authorized. It then calls search, which scans up to 256
 * cells of a square around that player, resuming where the previous scan for that player stopped.
 * Candidates must pass validSite, and the first entity that is placed and accepted records
 * success, which blocks further spawns that night.
 */
package de.zenmelio.frosthusk;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.TickEvent;

/** Slow nightly search; one saved authorization bounds natural spawns per night. */
public final class NaturalSpawner {
    /**
     * suitableBiome treats any biome in this tag as snowy, whatever its precipitation.
     */
    public static final TagKey<Biome> WINTER = TagKey.m_203882_(Registries.f_256952_, FrostHusk.id("winter_biomes"));

    /**
     * Uses the time within the 24000-tick day: 37000 gives 13000, which is night, while 23000 is
     * day. floorMod keeps negative times in range.
     */
    public static boolean isNight(long time) { long t = Math.floorMod(time, 24000L); return t >= 13000L && t < 23000L; }
    public static boolean winter(ServerLevel level, BlockPos pos) { return suitableBiome(level.m_204166_(pos), pos); }

    public static boolean suitableBiome(Holder<Biome> biome, BlockPos pos) {
        String name = biome.m_203543_().map(key -> key.m_135782_().toString()).orElse("");
        // The denylist wins over both the tag and the allowlist.
        if (HuskConfig.DENY.get().contains(name)) return false;
        boolean snowy = biome.m_203656_(WINTER) || biome.m_203334_().m_264600_(pos) == Biome.Precipitation.SNOW;
        // The allowlist matters only when automatic winter recognition is off, and even then the
        // biome must still be snowy.
        return snowy && (HuskConfig.WINTER.get() || HuskConfig.ALLOW.get().contains(name));
    }

    public static void tick(TickEvent.LevelTickEvent event) {
        // The cheap checks come first: server level, END phase, one dimension, every fifth tick,
        // config switches, difficulty, a game rule and night time.
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level)
            || level.m_46472_() != Level.f_46428_ || level.m_46467_() % 5L != 0L
            || !HuskConfig.NATURAL.get() || HuskConfig.MAX.get() == 0
            || level.m_46791_() == Difficulty.PEACEFUL || !level.m_46469_().m_46207_(GameRules.f_46134_)
            || !isNight(level.m_46468_())) return;

        // Whole days of day time give the night index; for example, 37000 is night 1. The whole
        // 13000 to 23000 window falls inside one day, so each night maps to one index.
        long night = Math.floorDiv(level.m_46468_(), 24000L);
        NightLedger data = NightLedger.get(level);
        // This is checked before building the player list, so a night that already succeeded costs
        // nothing further.
        if (data.successfulNight == night) return;
        List<ServerPlayer> players = level.m_6907_().stream()
            .filter(p -> p.m_6084_() && !p.m_5833_() && !p.m_7500_() && winter(level, p.m_20183_())).toList();
        if (players.isEmpty()) return;
        if (!data.authorize(night, HuskConfig.CHANCE.get(), level.f_46441_)) return;

        // Drops the saved cursors of players who are no longer eligible, so the map only keeps
        // current candidates.
        data.searchCursors.keySet().retainAll(players.stream().map(Entity::m_20148_).toList());
        // floorMod keeps the round-robin index valid even if the int counter overflows to a
        // negative value.
        ServerPlayer anchor = players.get(Math.floorMod(data.playerCursor++, players.size()));
        search(level, anchor, data, night);
    }

    static void search(ServerLevel level, ServerPlayer anchor, NightLedger data, long night) {
        // Nothing to do unless this night is authorized and not yet used up.
        if (!data.canSpawn(night)) return;
        // Example: min 38 and max 64 give width 129 and an area of 16641 cells; at 256 cells per
        // call, a full sweep takes 66 calls.
        int min = HuskConfig.MIN_DISTANCE.get(), max = Math.max(min, HuskConfig.MAX_DISTANCE.get());
        int width = max * 2 + 1, area = width * width;
        // Resumes this player's saved position, or starts at a random cell the first time.
        int cursor = Math.floorMod(data.searchCursors.getOrDefault(anchor.m_20148_(), level.f_46441_.m_188503_(area)), area);
        for (int i = 0; i < Math.min(256, area); i++) {
            // Cells map row by row onto the square; with width 129, cursor 130 lies one block east
            // and one block south of the corner at (-max, -max).
            int x = anchor.m_146903_() + cursor % width - max, z = anchor.m_146907_() + cursor / width - max;
            cursor = (cursor + 1) % area;
            // The cursor is saved at every step, so returning on success still leaves the next
            // cell queued.
            data.searchCursors.put(anchor.m_20148_(), cursor);
            double dx = x + 0.5 - anchor.m_20185_(), dz = z + 0.5 - anchor.m_20189_();
            // Skips corner cells outside the circle of radius max, and cells whose chunk
            // coordinates (x >> 4, with 16 blocks per chunk) fail the level check.
            if (dx * dx + dz * dz > max * (double) max || !level.m_7232_(x >> 4, z >> 4)) continue;
            BlockPos pos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, 0, z));
            // When the block under the surface is Blocks.f_50125_, the site moves down onto it,
            // and spawnY then adds that block's shape height.
            if (level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50125_)) pos = pos.m_7495_();
            if (!validSite(level, pos, min, max, anchor)) continue;

            FrostHuskEntity husk = FrostHusk.HUSK.get().m_20615_(level);
            // Ends this call without counting an attempt.
            if (husk == null) return;
            husk.m_7678_(pos.m_123341_() + .5, spawnY(level, pos) + .01, pos.m_123343_() + .5, level.f_46441_.m_188501_() * 360F, 0F);
            // All three checks must pass; any failure discards the entity and moves on to the next
            // cell.
            if (level.m_45786_(husk) && husk.m_6914_(level)
                && ForgeEventFactory.checkSpawnPosition(husk, level, MobSpawnType.NATURAL)) {
                ForgeEventFactory.onFinalizeSpawn(husk, level, level.m_6436_(pos), MobSpawnType.NATURAL, null, null);
                // Success closes the night in the ledger and ends the search. A cancelled or
                // rejected add falls through and the entity is discarded.
                if (!husk.isSpawnCancelled() && level.m_7967_(husk)) { data.success(night); return; }
                husk.m_146870_();
            } else husk.m_146870_();
        }
        // Only calls that checked a full batch without success are counted.
        data.attempts++;
        data.m_77762_();
    }

    public static boolean validSite(ServerLevel level, BlockPos pos, int min, int max, ServerPlayer anchor) {
        if (!winter(level, pos) || !level.m_6857_().m_61937_(pos)
            || !level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP)
            || !level.m_6425_(pos).m_76178_() || !level.m_6425_(pos.m_7495_()).m_76178_()) return false;
        double x = pos.m_123341_() + .5, y = spawnY(level, pos) + .01, z = pos.m_123343_() + .5;
        // Squared distances avoid square roots: with min 38 and max 64, the squared distance to
        // the anchor must lie between 1444 and 4096.
        if (anchor.m_20275_(x, y, z) > max * (double) max || anchor.m_20275_(x, y, z) < min * (double) min) return false;
        // Every player who fails the m_5833_ check, not only the anchor, must be at least min
        // blocks away.
        for (ServerPlayer p : level.m_6907_()) if (!p.m_5833_() && p.m_20275_(x, y, z) < min * (double) min) return false;
        // Needs a clear box 1.1 blocks wide and 4.6 tall.
        AABB box = new AABB(x - .55, y, z - .55, x + .55, y + 4.6, z + .55);
        return level.m_45772_(box) && !level.m_46855_(box);
    }

    /**
     * For Blocks.f_50125_, the feet go on the top of its collision shape, so a shape ending at
     * 0.25 gives y + 0.25. Any other block uses its base y.
     */
    private static double spawnY(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60713_(Blocks.f_50125_)) {
            VoxelShape shape = state.m_60812_(level, pos);
            return pos.m_123342_() + (shape.m_83281_() ? 0.0 : shape.m_83297_(Direction.Axis.Y));
        }
        return pos.m_123342_();
    }
}
