// Plain stand-in for Forge's net.minecraftforge.event.ForgeEventFactory: the spawn checks with no event listener changing them.
package net.minecraftforge.event;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.ServerLevelAccessor;

public final class ForgeEventFactory {
    /**
     * Forge first posts MobSpawnEvent.PositionCheck and uses these two checks only when its result
     * is DEFAULT.
     */
    public static boolean checkSpawnPosition(Mob mob, ServerLevelAccessor level, MobSpawnType spawnType) {
        return mob.m_5545_(level, spawnType) && mob.m_6914_(level);
    }

    public static SpawnGroupData onFinalizeSpawn(Mob mob, ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnData, CompoundTag spawnTag) {
        return mob.finalizeSpawn(level, difficulty, spawnType, spawnData, spawnTag);
    }

    private ForgeEventFactory() {}
}
