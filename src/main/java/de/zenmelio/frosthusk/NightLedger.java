/*
 * Stores, per level, which night was last evaluated, whether it was permitted, whether a spawn
 * succeeded, and how many search calls failed. authorize rolls the chance once per night and
 * reuses the result, canSpawn gates each search, and success closes the night. The search cursors
 * are not written by m_7176_, so after a reload the search starts again from random cells.
 */
package de.zenmelio.frosthusk;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.saveddata.SavedData;

/** Saved per-level record of the nightly spawn authorization and its outcome. */
public final class NightLedger extends SavedData {
    /**
     * Long.MIN_VALUE marks no night yet; floorDiv by 24000 can never produce it.
     */
    public long evaluatedNight = Long.MIN_VALUE;
    public long successfulNight = Long.MIN_VALUE;
    public boolean permitted;
    public int attempts;
    final Map<UUID, Integer> searchCursors = new HashMap<>();
    int playerCursor;

    public static NightLedger get(ServerLevel level) {
        return level.m_8895_().m_164861_(NightLedger::load, NightLedger::new, "frosthusk_nights");
    }

    public static NightLedger load(CompoundTag tag) {
        NightLedger data = new NightLedger();
        if (tag.m_128441_("Evaluated")) data.evaluatedNight = tag.m_128454_("Evaluated");
        if (tag.m_128441_("Successful")) data.successfulNight = tag.m_128454_("Successful");
        data.permitted = tag.m_128471_("Permitted");
        data.attempts = tag.m_128451_("Attempts");
        return data;
    }

    @Override public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128356_("Evaluated", evaluatedNight);
        tag.m_128356_("Successful", successfulNight);
        tag.m_128379_("Permitted", permitted);
        tag.m_128405_("Attempts", attempts);
        return tag;
    }

    public void evaluate(long night, boolean roll) {
        // A new night resets the attempt count and both cursors.
        evaluatedNight = night; permitted = roll; attempts = 0; searchCursors.clear(); playerCursor = 0; m_77762_();
    }

    public boolean authorize(long night, double chance, RandomSource random) {
        if (successfulNight == night) return false;
        // With chance 0.5 the roll happens once per night, and later ticks reuse it. Raising the
        // chance to 1.0 mid-night grants a night that was denied earlier.
        if (evaluatedNight != night) evaluate(night, chance >= 1.0 || random.m_188500_() < chance);
        else if (chance >= 1.0 && !permitted) { permitted = true; m_77762_(); }
        return canSpawn(night);
    }

    public boolean canSpawn(long night) { return evaluatedNight == night && successfulNight != night && permitted; }
    /**
     * After this, both tick and authorize return early for that night.
     */
    public void success(long night) { successfulNight = night; permitted = false; m_77762_(); }
}
