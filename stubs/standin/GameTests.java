// The stand-in's game-test server (no Minecraft class): runs each @GameTest method of the registered classes in a fresh overworld level.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.server.MinecraftServer;

public final class GameTests {
    /** Where each test's area starts; it starts as air. */
    public static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    /** Each registered game test by name, run on a server of the given world folder; a test throws when it fails. */
    public static Map<String, Runnable> all(Path world) {
        MinecraftServer server = Loader.startServer(world);
        Map<String, Runnable> tests = new LinkedHashMap<>();
        for (Class<?> type : Loader.GAME_TESTS) {
            for (Method method : type.getDeclaredMethods()) {
                GameTest test = method.getAnnotation(GameTest.class);
                if (test == null) continue;
                tests.put(type.getSimpleName().toLowerCase() + "." + method.getName(), () -> {
                    GameTestHelper helper = new GameTestHelper(server.openOverworld(), ORIGIN, test.m_177042_());
                    try {
                        method.invoke(null, helper);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    helper.run();
                });
            }
        }
        return tests;
    }

    /** Runs them all, one line each, then `N passed, N failed`; returns the number failed. */
    public static int run(Path world) {
        int passed = 0, failed = 0;
        for (Map.Entry<String, Runnable> test : all(world).entrySet()) {
            try {
                test.getValue().run();
                passed++;
                System.out.println("PASS " + test.getKey());
            } catch (RuntimeException | AssertionError e) {
                failed++;
                System.out.println("FAIL " + test.getKey() + ": " + e.getMessage());
            }
        }
        System.out.println(passed + " passed, " + failed + " failed");
        return failed;
    }

    private GameTests() {}
}
