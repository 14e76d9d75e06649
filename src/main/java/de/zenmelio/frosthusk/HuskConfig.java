/*
 * Builds one Forge config spec from a chain of defaults with allowed ranges, and exposes each
 * value as a static handle that other code reads when it needs it. Every entry must be defined
 * before SPEC is built, so new entries belong above that line. When this spec finishes loading,
 * loaded runs a one-time migration keyed on REVISION that overwrites six balance values and saves
 * the file.
 */
package de.zenmelio.frosthusk;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/** Forge configuration for spawning, combat and sound settings. */
public final class HuskConfig {
    private static final ForgeConfigSpec.Builder B = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.BooleanValue NATURAL = B.comment("Allow natural spawns in the Overworld.").define("naturalSpawning", true);
    public static final ForgeConfigSpec.DoubleValue CHANCE = B.comment("1.0 = every suitable winter night; keep searching until one valid spawn succeeds.").defineInRange("nightlyChance", 1.0D, 0.0D, 1.0D);
    /**
     * The range 0 to 1 leaves only two choices, off or one spawn per night; the spawner's tick
     * returns early when this is 0.
     */
    public static final ForgeConfigSpec.IntValue MAX = B.comment("Safety cap: at most one natural spawn per night; set 0 to disable.").defineInRange("maxNaturalSpawnsPerNight", 1, 0, 1);
    /**
     * Both distance settings share the lower bound 38, and nothing here keeps max at or above min;
     * the spawner raises max to min, so with min 60 and max 40 only sites about 60 blocks away can
     * qualify.
     */
    public static final ForgeConfigSpec.IntValue MIN_DISTANCE = B.comment("Hard minimum is 38 blocks from EVERY non-spectator player.").defineInRange("minSpawnDistance", 38, 38, 128);
    public static final ForgeConfigSpec.IntValue MAX_DISTANCE = B.defineInRange("maxSpawnDistance", 64, 38, 160);
    public static final ForgeConfigSpec.DoubleValue DETECTION = B.defineInRange("detectionRange", 25.0D, 1.0D, 64.0D);
    public static final ForgeConfigSpec.DoubleValue HEALTH = B.defineInRange("health", 50.0D, 1.0D, 1000.0D);
    public static final ForgeConfigSpec.DoubleValue DAMAGE = B.defineInRange("biteDamage", 7.2D, 0.0D, 100.0D);
    public static final ForgeConfigSpec.IntValue TIMER = B.defineInRange("huntTimeoutTicks", 640, 20, 72000);
    public static final ForgeConfigSpec.DoubleValue SPRINT = B.comment("102 = 102% of vanilla sprint on level normal-friction terrain; ice, slopes and effects alter speed.").defineInRange("sprintPercent", 102.0D, 1.0D, 300.0D);
    public static final ForgeConfigSpec.IntValue NORMAL_MIN = B.defineInRange("normalSoundMinTicks", 160, 20, 12000);
    public static final ForgeConfigSpec.IntValue NORMAL_MAX = B.defineInRange("normalSoundMaxTicks", 200, 20, 12000);
    public static final ForgeConfigSpec.IntValue HUNT_MIN = B.defineInRange("huntSoundMinTicks", 80, 20, 12000);
    public static final ForgeConfigSpec.IntValue HUNT_MAX = B.defineInRange("huntSoundMaxTicks", 120, 20, 12000);
    public static final ForgeConfigSpec.BooleanValue PARTICLES = B.define("particles", true);
    public static final ForgeConfigSpec.BooleanValue WINTER = B.comment("Automatically recognize snowy precipitation and frosthusk:winter_biomes. If false, only allowlisted winter biomes qualify.").define("winterBiomeSpawning", true);
    /**
     * Each entry must be a String for which the ResourceLocation call returns non-null. The
     * spawner compares these strings exactly against the biome key's text.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ALLOW = B.comment("Winter biome IDs, e.g. example:snowy_forest. Cannot bypass the winter requirement. Denylist takes precedence.").defineListAllowEmpty("biomeAllowlist", List.of(), o -> o instanceof String s && ResourceLocation.m_135820_(s) != null);
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> DENY = B.defineListAllowEmpty("biomeDenylist", List.of(), o -> o instanceof String s && ResourceLocation.m_135820_(s) != null);
    /**
     * The default is 0, so any file without this entry, including a newly created one, counts as
     * not yet migrated.
     */
    public static final ForgeConfigSpec.IntValue REVISION = B.comment("Internal settings migration. 1 = the 1.1.0 balance update has been applied; leave unchanged.").defineInRange("settingsRevision", 0, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec SPEC = B.build();

    /** Applies the settings migration once and saves the upgraded file. */
    public static void loaded(ModConfigEvent.Loading event) {
        // The spec identity check lets every other config load pass through untouched, and the
        // file is saved only when the migration actually changed values.
        if (event.getConfig().getSpec() == SPEC && upgradeIfNeeded()) event.getConfig().save();
    }

    static boolean upgradeIfNeeded() {
        // Returning false at revision 1 or higher is what stops a save on every later load.
        if (REVISION.get() >= 1) return false;
        // These values replace whatever the user had set. Recording revision 1 afterwards limits
        // this to once per file.
        NATURAL.set(true);
        MAX.set(1);
        WINTER.set(true);
        CHANCE.set(1.0D);
        DETECTION.set(25.0D);
        DAMAGE.set(7.2D);
        REVISION.set(1);
        return true;
    }

    private HuskConfig() {}
}
