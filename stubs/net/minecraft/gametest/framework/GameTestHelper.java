// Plain stand-in for Minecraft's net.minecraft.gametest.framework.GameTestHelper: a test's level, origin, schedule, assertions and outcome.
package net.minecraft.gametest.framework;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class GameTestHelper {
    private record Scheduled(long tick, Runnable action) {}
    private final ServerLevel level;
    private final BlockPos origin;
    private final int timeoutTicks;
    private final List<Scheduled> scheduled = new ArrayList<>();
    private final List<Runnable> eachTick = new ArrayList<>();
    private long tick;
    private boolean succeeded;

    public GameTestHelper(ServerLevel level, BlockPos origin, int timeoutTicks) {
        this.level = level; this.origin = origin; this.timeoutTicks = timeoutTicks;
    }

    public ServerLevel m_177100_() { return level; }
    public BlockPos m_177449_(BlockPos rel) { return origin.offset(rel.m_123341_(), rel.m_123342_(), rel.m_123343_()); }
    public Vec3 m_177227_(Vec3 rel) { return rel.add(origin.m_123341_(), origin.m_123342_(), origin.m_123343_()); }
    public void m_177107_(int x, int y, int z, Block block) { m_177112_(x, y, z, block.m_49966_()); }
    public void m_177112_(int x, int y, int z, BlockState state) { level.setBlock(m_177449_(new BlockPos(x, y, z)), state, 3); }

    public <E extends Entity> E m_177168_(EntityType<E> type, int x, int y, int z) {
        E entity = type.m_20615_(level);
        if (entity instanceof Mob mob) mob.m_21530_();
        Vec3 at = m_177227_(new Vec3(x + 0.5D, y, z + 0.5D));
        entity.m_7678_(at.f_82479_, at.f_82480_, at.f_82481_, entity.getYRot(), entity.getXRot());
        level.m_7967_(entity);
        return entity;
    }

    /** A survival player in this level that is not added to it. */
    public Player m_246554_() {
        return new Player(level, BlockPos.ZERO, 0.0F, new GameProfile(UUID.randomUUID(), "test-mock-player")) {
            @Override public boolean m_7500_() { return false; }
            @Override public boolean m_5833_() { return false; }
        };
    }

    public void m_177127_(long tick, Runnable action) { scheduled.add(new Scheduled(tick, action)); }
    public void m_177423_(Runnable action) { eachTick.add(action); }
    public void m_177412_() { succeeded = true; }
    public void m_246336_(boolean condition, String message) { if (!condition) throw new GameTestAssertException(message); }
    public void m_277053_(boolean condition, String message) { if (condition) throw new GameTestAssertException(message); }

    public boolean succeeded() { return succeeded; }

    /** The runner's part: ticks the level until success or the timeout; a thrown error fails the test. */
    public void run() {
        // Minecraft's test ticker drives tests rather than this class. Here, with a timeout of
        // 100, the level ticks at most 100 times, and an action scheduled for tick 0 or 1 runs
        // right after the first level tick.
        while (!succeeded) {
            // The timeout is raised as GameTestAssertException here, where Minecraft raises
            // GameTestTimeoutException.
            if (tick >= timeoutTicks) throw new GameTestAssertException("Timed out after " + timeoutTicks + " ticks");
            level.tick();
            tick++;
            for (Scheduled s : List.copyOf(scheduled)) {
                if (succeeded || s.tick() > tick) continue;
                scheduled.remove(s);
                s.action().run();
            }
            for (Runnable r : eachTick) if (!succeeded) r.run();
        }
    }
}
