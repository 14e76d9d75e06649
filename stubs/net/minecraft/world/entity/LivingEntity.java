// Plain stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: attributes, health, damage, death and loot, sight, ground movement.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    public int f_20916_;
    public int f_20919_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    public float yHeadRot, yBodyRot;
    protected float zza;
    private float speed;
    private float absorption;
    protected boolean dead;
    private double lerpX, lerpY, lerpZ;
    private int lerpSteps;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.getSupplier(type).values().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
        m_21153_(m_21233_());
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return new AttributeSupplier.Builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_);
    }

    @Override protected void m_8097_() { f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F); }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.get(attribute).getValue(); }
    public float m_21223_() { return f_19804_.m_135370_(DATA_HEALTH_ID); }
    public void m_21153_(float health) { f_19804_.m_135381_(DATA_HEALTH_ID, Mth.m_14036_(health, 0.0F, m_21233_())); }
    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public float m_6103_() { return absorption; }
    public void setAbsorptionAmount(float amount) { absorption = Math.max(0.0F, amount); }
    public boolean isDeadOrDying() { return m_21223_() <= 0.0F; }
    @Override public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }

    @Override public float getEyeHeight() { return m_6431_(Pose.STANDING, getType().getDimensions()); }
    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.height() * 0.85F; }

    /** Eye to eye: false in another level, past 128 blocks, or through a block with a collision shape. */
    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != m_9236_()) return false;
        Vec3 from = new Vec3(m_20185_(), getEyeY(), m_20189_()), to = new Vec3(other.m_20185_(), other.getEyeY(), other.m_20189_());
        return from.distanceTo(to) <= 128.0D && !m_9236_().blockBetween(from, to);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Every hit in the invulnerable window is refused here, and no armor or effects apply;
        // Minecraft lets a stronger hit through then, dealing only the difference over the last
        // one.
        if (isInvulnerableTo(source) || m_9236_().f_46443_ || isDeadOrDying() || invulnerableTime > 10) return false;
        invulnerableTime = 20;
        f_20916_ = 10;
        float absorbed = Math.min(absorption, amount);
        absorption -= absorbed;
        m_21153_(m_21223_() - (amount - absorbed));
        if (isDeadOrDying()) die(source);
        return true;
    }

    public boolean m_7327_(Entity target) { return false; }

    /** Drops the type's loot table as item entities. */
    public void die(DamageSource source) {
        if (dead) return;
        dead = true;
        if (m_9236_().f_46443_ || getType().getDefaultLootTable() == null) return;
        for (ItemStack stack : LootTable.get(getType().getDefaultLootTable()).getRandomItems(f_19796_))
            m_9236_().m_7967_(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack));
    }

    protected void m_6153_() {
        if (++f_20919_ >= 20 && !m_9236_().f_46443_ && !m_213877_()) m_142687_(RemovalReason.KILLED);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_20916_ > 0) f_20916_--;
        if (invulnerableTime > 0) invulnerableTime--;
        if (isDeadOrDying()) m_6153_();
        aiStep();
    }

    /** The network's part: where the client's copy moves next tick. */
    public void lerpTo(double x, double y, double z, int steps) { lerpX = x; lerpY = y; lerpZ = z; lerpSteps = steps; }

    public void aiStep() {
        if (m_9236_().f_46443_) {
            if (lerpSteps > 0) {
                m_6034_(m_20185_() + (lerpX - m_20185_()) / lerpSteps, m_20186_() + (lerpY - m_20186_()) / lerpSteps, m_20189_() + (lerpZ - m_20189_()) / lerpSteps);
                lerpSteps--;
            }
        } else {
            if (isDeadOrDying()) zza = 0.0F; else serverAiStep();
            zza *= 0.98F;
            travel();
        }
        f_267362_.update(Math.min((float) Math.hypot(m_20185_() - xo, m_20189_() - zo) * 4.0F, 1.0F), 0.4F);
    }

    protected void serverAiStep() {}

    public void setSpeed(float speed) { this.speed = speed; }

    /** Vanilla's ground rule: gain facing x speed x zza, move, then keep 0.546 of the velocity (0.02 and 0.91 in the air). */
    protected void travel() {
        boolean ground = m_20096_();
        double amount = (ground ? speed : 0.02F) * Math.max(-1.0F, Math.min(1.0F, zza));
        double yaw = getYRot() * Math.PI / 180.0D;
        Vec3 v = getDeltaMovement().add(-Math.sin(yaw) * amount, 0.0D, Math.cos(yaw) * amount);
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        double friction = ground ? 0.546D : 0.91D;
        setDeltaMovement(new Vec3(v.f_82479_ * friction, v.f_82480_ * 0.98D, v.f_82481_ * friction));
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.putFloat("Health", m_21223_());
        tag.putFloat("AbsorptionAmount", absorption);
        tag.m_128405_("HurtTime", f_20916_);
        tag.m_128405_("DeathTime", f_20919_);
        CompoundTag bases = new CompoundTag();
        attributes.forEach((a, i) -> bases.m_128347_(a.getDescriptionId(), i.getBaseValue()));
        tag.put("Attributes", bases);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        CompoundTag bases = tag.getCompound("Attributes");
        attributes.forEach((a, i) -> { if (bases.m_128441_(a.getDescriptionId())) i.m_22100_(bases.m_128459_(a.getDescriptionId())); });
        absorption = tag.getFloat("AbsorptionAmount");
        f_20916_ = tag.m_128451_("HurtTime");
        f_20919_ = tag.m_128451_("DeathTime");
        if (tag.m_128441_("Health")) m_21153_(tag.getFloat("Health"));
    }
}
