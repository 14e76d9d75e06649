// Plain stand-in for Minecraft's net.minecraft.world.entity.Mob: goals, target, navigation, move and look controls, spawn rules and despawn.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected int f_21364_;
    private final LookControl lookControl = new LookControl(this);
    private final MoveControl moveControl = new MoveControl(this);
    private final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;
    private boolean persistenceRequired;
    private boolean spawnCancelled;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0D);
    }

    protected void m_8099_() {}
    protected void m_8024_() {}
    protected SoundEvent m_7515_() { return null; }

    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public PathNavigation m_21573_() { return navigation; }
    public LookControl m_21563_() { return lookControl; }
    public MoveControl getMoveControl() { return moveControl; }
    public void m_21564_(float zza) { this.zza = zza; }
    @Override public void setSpeed(float speed) { super.setSpeed(speed); m_21564_(speed); }
    public void m_21530_() { persistenceRequired = true; }
    public boolean m_6785_(double distanceSqr) { return true; }
    @Override public boolean m_7327_(Entity target) { return false; }

    public boolean m_5545_(LevelAccessor level, MobSpawnType reason) { return true; }
    /** No liquid in the box, and no other living entity's box meeting it. */
    public boolean m_6914_(LevelReader level) { return !level.m_46855_(m_20191_()) && level.isUnobstructed(this); }
    /**
     * Returns the data untouched here; Minecraft also gives a random follow-range bonus and, by a
     * 5 percent chance, makes the mob left-handed.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { return data; }
    public boolean isSpawnCancelled() { return spawnCancelled; }
    public void setSpawnCancelled(boolean cancel) { spawnCancelled = cancel; }

    @Override
    protected void serverAiStep() {
        f_21345_.tick();
        navigation.tick();
        m_8024_();
        moveControl.tick();
        lookControl.tick();
    }

    @Override
    public void aiStep() {
        super.aiStep();
        if (!m_9236_().f_46443_) checkDespawn();
    }

    /** Discarded when not persistent, removeWhenFarAway agrees, and every player of the level is over 128 blocks away. */
    public void checkDespawn() {
        if (persistenceRequired || m_9236_().m_6907_().isEmpty()) return;
        double nearest = Double.MAX_VALUE;
        for (Player player : m_9236_().m_6907_()) nearest = Math.min(nearest, m_20280_(player));
        // Only the 128-block rule is kept here; Minecraft also despawns in peaceful when asked,
        // and past 32 blocks after 600 idle ticks by a 1-in-800 chance.
        if (nearest > 128.0D * 128.0D && m_6785_(nearest)) m_146870_();
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("PersistenceRequired", persistenceRequired);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        persistenceRequired = tag.m_128471_("PersistenceRequired");
    }
}
