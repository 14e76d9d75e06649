// Plain stand-in for Minecraft's net.minecraft.world.level.Level: blocks, biomes per 4-block cell, entities, time, rules, and a record of what was played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("overworld"));
    /** Chunks -8..7 on both axes around the origin are loaded. */
    private static final int LOADED_CHUNKS = 8;
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    private final ResourceKey<Level> dimension;
    private final GameRules gameRules = new GameRules();
    private final DamageSources damageSources = new DamageSources();
    private final WorldBorder worldBorder = new WorldBorder();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    public final List<Played> played = new ArrayList<>();
    private int topY = m_141937_();
    protected long gameTime, dayTime;

    /** A sound or particle burst: when, what, where. */
    public record Played(long time, String id, Vec3 pos) {}

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public GameRules m_46469_() { return gameRules; }
    public DamageSources m_269111_() { return damageSources; }
    @Override public WorldBorder m_6857_() { return worldBorder; }
    /**
     * Fixed at -64 for every dimension; Minecraft reads the floor from the dimension type.
     */
    @Override public int m_141937_() { return -64; }
    @Override public MinecraftServer m_7654_() { return null; }
    public void record(String id, Vec3 pos) { played.add(new Played(gameTime, id, pos)); }

    /**
     * Any unset position, even outside build height, reads as air; Minecraft gives void air
     * outside it.
     */
    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Flags are ignored and every call succeeds; Minecraft returns false outside build height and
     * uses the flags for updates.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.m_60713_(Blocks.f_50016_)) blocks.remove(pos); else blocks.put(pos, state);
        topY = Math.max(topY, pos.m_123342_());
        return true;
    }

    @Override public Holder<Biome> m_204166_(BlockPos pos) {
        Holder<Biome> biome = biomes.get(cell(pos));
        // Unset cells read as plains; Minecraft takes the biome stored in the chunk.
        return biome != null ? biome : m_9598_().<Biome>m_175515_(Registries.f_256952_).m_246971_(Biomes.PLAINS);
    }

    /** Sets the biome of the 4-block cell holding pos; true when it changed. */
    public boolean setBiome(BlockPos pos, Holder<Biome> biome) { return biomes.put(cell(pos), biome) != biome; }

    private static BlockPos cell(BlockPos pos) { return new BlockPos(pos.m_123341_() >> 2, pos.m_123342_() >> 2, pos.m_123343_() >> 2); }

    /**
     * A fixed 16 by 16 chunk square counts as loaded; in Minecraft it depends on the chunk source.
     */
    @Override public boolean m_7232_(int chunkX, int chunkZ) {
        return chunkX >= -LOADED_CHUNKS && chunkX < LOADED_CHUNKS && chunkZ >= -LOADED_CHUNKS && chunkZ < LOADED_CHUNKS;
    }

    /** The position above the highest block of the type's kind, or the lowest build height. */
    @Override public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        for (int y = topY; y >= m_141937_(); y--) {
            if (type.counts(m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())))) return new BlockPos(pos.m_123341_(), y + 1, pos.m_123343_());
        }
        return new BlockPos(pos.m_123341_(), m_141937_(), pos.m_123343_());
    }

    /** True when a block's collision shape lies on the segment (the blocks along it walked cell by cell). */
    public boolean blockBetween(Vec3 from, Vec3 to) {
        double[] a = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {to.f_82479_ - a[0], to.f_82480_ - a[1], to.f_82481_ - a[2]};
        int[] cell = new int[3], end = new int[3], step = new int[3];
        double[] next = new double[3], delta = new double[3];
        double[] b = {to.f_82479_, to.f_82480_, to.f_82481_};
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(a[i]); end[i] = (int) Math.floor(b[i]);
            step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
            delta[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(d[i]);
            next[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : (step[i] > 0 ? cell[i] + 1 - a[i] : a[i] - cell[i]) * delta[i];
        }
        while (true) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            AABB shape = m_8055_(pos).m_60812_(this, pos).bounds();
            if (shape != null && shape.move(cell[0], cell[1], cell[2]).clips(from, to)) return true;
            if (cell[0] == end[0] && cell[1] == end[1] && cell[2] == end[2]) return false;
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            if (next[axis] > 1.0D) return false;
            cell[axis] += step[axis];
            next[axis] += delta[axis];
        }
    }

    @Override public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && !e.m_213877_() && !e.m_5833_() && e.m_20191_().intersects(box)) found.add(type.cast(e));
        return found;
    }

    @Override public boolean isUnobstructed(Entity entity) {
        return m_45976_(LivingEntity.class, entity.m_20191_()).stream().allMatch(other -> other == entity);
    }

    @Override public boolean m_7967_(Entity entity) {
        if (entity.m_9236_() != this || entity.m_213877_() || entities.contains(entity)) return false;
        return entities.add(entity);
    }

    /** Ticks each entity not removed, then drops the removed ones. */
    protected void tickEntities() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity.m_213877_()) continue;
            entity.f_19797_++;
            entity.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
    }
}
