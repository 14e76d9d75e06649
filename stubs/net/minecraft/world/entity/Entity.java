// Plain stand-in for Minecraft's net.minecraft.world.entity.Entity: position, box, synched data, removal, save and load.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.create();
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    public double xo, yo, zo;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    private UUID uuid = UUID.randomUUID();
    private RemovalReason removalReason;
    private boolean invulnerable;
    public int invulnerableTime;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> getType() { return type; }
    public RandomSource getRandom() { return f_19796_; }
    public Level m_9236_() { return level; }
    public SynchedEntityData getEntityData() { return f_19804_; }
    public UUID m_20148_() { return uuid; }
    public final double m_20185_() { return x; }
    public final double m_20186_() { return y; }
    public final double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    public final int m_146903_() { return m_20183_().m_123341_(); }
    public final int m_146907_() { return m_20183_().m_123343_(); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    /** The stand-in moves entities without block collision, so there is no step to climb. */
    public void m_274367_(float step) {}

    public final AABB m_20191_() {
        float w = type.getWidth() / 2.0F;
        return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
    }

    public double getEyeY() { return y + getEyeHeight(); }
    public float getEyeHeight() { return type.getHeight() * 0.85F; }
    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }
    public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }

    /** On the ground: a block with a collision shape right under the feet. */
    public boolean m_20096_() {
        BlockPos below = BlockPos.containing(x, y - 0.05D, z);
        return !level.m_8055_(below).m_60812_(level, below).m_83281_();
    }

    public void m_6034_(double px, double py, double pz) { x = px; y = py; z = pz; }
    public void m_6027_(double px, double py, double pz) { m_7678_(px, py, pz, yRot, xRot); }
    public void m_7678_(double px, double py, double pz, float yaw, float pitch) {
        m_6034_(px, py, pz);
        xo = px; yo = py; zo = pz;
        yRot = yaw; xRot = pitch;
    }

    public void m_8119_() { xo = x; yo = y; zo = z; }

    public boolean m_213877_() { return removalReason != null; }
    public void m_142687_(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public final void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_5833_() { return false; }
    public void m_20331_(boolean value) { invulnerable = value; }
    /**
     * The source is ignored here; Minecraft lets damage that bypasses invulnerability reach an
     * invulnerable entity, and checks fire and fall immunity.
     */
    public boolean isInvulnerableTo(DamageSource source) { return m_213877_() || invulnerable; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    /**
     * Empty here; Minecraft applies the attacker's and target's enchantment effects, such as
     * Thorns.
     */
    public void m_19970_(LivingEntity attacker, Entity target) {}
    /**
     * Empty here; Minecraft plays the block's step sound.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {}

    /** Nothing is heard: the level records what was played. */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.record(sound.m_11660_().toString(), m_20182_());
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        tag.putDoubles("Pos", x, y, z);
        tag.putDoubles("Motion", deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_);
        tag.putDoubles("Rotation", yRot, xRot);
        tag.m_128362_("UUID", uuid);
        tag.m_128379_("Invulnerable", invulnerable);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        double[] pos = tag.getDoubles("Pos"), motion = tag.getDoubles("Motion"), rotation = tag.getDoubles("Rotation");
        m_7678_(pos[0], pos[1], pos[2], (float) rotation[0], (float) rotation[1]);
        deltaMovement = new Vec3(motion[0], motion[1], motion[2]);
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        invulnerable = tag.m_128471_("Invulnerable");
        m_7378_(tag);
    }

    public enum RemovalReason { KILLED, DISCARDED }
}
