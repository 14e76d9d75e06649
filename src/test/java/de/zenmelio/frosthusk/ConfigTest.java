/*
 * Checks the server config that a Stage reads from serverconfig/frosthusk-server.toml in its world
 * folder: an old revision is migrated once and written back, and a value out of range is replaced
 * by its default in memory and on disk.
 */
package de.zenmelio.frosthusk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.fml.config.ModConfig;
import standin.Loader;

class ConfigTest {
    private static Path file(Path world) {
        return world.resolve("serverconfig").resolve("frosthusk-server.toml");
    }

    private static void write(Path world, String toml) throws Exception {
        Files.createDirectories(file(world).getParent());
        Files.writeString(file(world), toml);
    }

    @Test
    void anOldFileIsMigratedOnceAndSavedThenLaterChangesStay(@TempDir Path world) throws Exception {
        // A revision 0 file: migration is expected to turn chance 0.5 into 1.0, detection 30 into
        // 25 and damage 5 into 7.2, while health 80 is kept.
        write(world, "settingsRevision = 0\nnightlyChance = 0.5\ndetectionRange = 30.0\nbiteDamage = 5.0\nhealth = 80.0\n");
        new Stage(world);
        assertEquals(1.0D, HuskConfig.CHANCE.get());
        assertEquals(25.0D, HuskConfig.DETECTION.get());
        assertEquals(7.2D, HuskConfig.DAMAGE.get());
        assertEquals(80.0D, HuskConfig.HEALTH.get());
        assertTrue(Files.readString(file(world)).contains("settingsRevision = 1"));

        // Saving and reopening must keep a later damage of 9.0, because the file now says revision
        // 1 and is not migrated again.
        HuskConfig.DAMAGE.set(9.0D);
        Loader.configs().forEach(ModConfig::save);
        new Stage(world);
        assertEquals(9.0D, HuskConfig.DAMAGE.get());
        assertEquals(1, HuskConfig.REVISION.get());
    }

    @Test
    void aValueOutOfRangeComesBackAsItsDefault(@TempDir Path world) throws Exception {
        // At revision 1 only the range check applies, so 5 ticks and 12 blocks come back as 640
        // and 38.
        write(world, "settingsRevision = 1\nhuntTimeoutTicks = 5\nminSpawnDistance = 12\n");
        new Stage(world);
        assertEquals(640, HuskConfig.TIMER.get());
        assertEquals(38, HuskConfig.MIN_DISTANCE.get());
        assertTrue(Files.readString(file(world)).contains("huntTimeoutTicks = 640"));
    }
}
