/*
 * Loads the mod with Dist.CLIENT, asks standin.GameTests for every registered game test keyed by
 * name, expects exactly 16, and turns each into its own JUnit dynamic test so a failure is
 * reported under that game test's name.
 */
package de.zenmelio.frosthusk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.api.distmarker.Dist;
import standin.GameTests;
import standin.Loader;

class HuskGameTestsTest {
    @TestFactory
    Stream<DynamicTest> everyRegisteredGameTestPasses(@TempDir Path world) throws Exception {
        Loader.load(Dist.CLIENT);
        Map<String, Runnable> tests = GameTests.all(world);
        assertEquals(16, tests.size());
        return tests.entrySet().stream().map(test -> DynamicTest.dynamicTest(test.getKey(), test.getValue()::run));
    }
}
