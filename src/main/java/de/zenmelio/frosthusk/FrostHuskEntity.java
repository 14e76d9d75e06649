/*
 * A hostile mob that, once it sees a qualifying player within the configured detection range,
 * switches into a timed hunt: it chases the target or its last seen position, bites on a timed
 * animation, plays cries, and removes itself when the hunt timer runs out. The per-tick hunt step
 * reapplies config-driven attributes, scans for players every five ticks, counts down the hunt and
 * voice timers, and lands bite damage a fixed number of ticks after a bite starts. Three synced
 * values (hunt flag, bite start time and gait distance) carry state to the client, whose tick only
 * eases animation values. PursuitGoal starts bites, biteImpact deals them, and a damaging bite
 * refills the hunt timer. Hunt state and timers persist through save and load.
 */
package de.zenmelio.frosthusk;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FrostHuskEntity extends Monster {
    private static final EntityDataAccessor<Boolean> HUNT = SynchedEntityData.m_135353_(FrostHuskEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Game time at which the current bite began; the default of -1000 makes biteAge large, so a
     * fresh entity is not biting.
     */
    private static final EntityDataAccessor<Long> BITE_AT = SynchedEntityData.m_135353_(FrostHuskEntity.class, EntityDataSerializers.f_244073_);
    private static final EntityDataAccessor<Float> GAIT = SynchedEntityData.m_135353_(FrostHuskEntity.class, EntityDataSerializers.f_135029_);
    /**
     * Damage lands BITE_IMPACT ticks into a bite, and the whole bite lasts BITE_LENGTH ticks,
     * during which pursuit holds the mob still.
     */
    public static final int BITE_IMPACT = 8;
    public static final int BITE_LENGTH = 18;
    /**
     * Blocks covered per full gait cycle while hunting; walking uses 2.60.
     */
    public static final double RUN_STRIDE = 4.00D;

    /**
     * Ticks left in the hunt; reset to the configured timer when a hunt starts and after each
     * damaging bite.
     */
    private int remaining;
    private int normalDelay = 180;
    private int huntDelay;
    private int normalIndex;
    private int biteCooldown;
    /**
     * Ticks until the current cry is treated as finished; no new cry starts while this is above
     * zero.
     */
    private int voiceBusy;
    /**
     * Becomes true once the configured max health has been applied, so the mob is not healed again
     * on later ticks or after reload.
     */
    private boolean configured;
    /**
     * UUID of the hunted player, kept so the target can be looked up again if the target reference
     * is cleared.
     */
    private UUID quarry;
    private Vec3 lastSeen;
    private float previousGait;
    private float clientGait;
    private float previousRunBlend;
    private float runBlend;
    private double gaitDistance;

    public FrostHuskEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.f_21364_ = 8;
        this.m_274367_(1.0F);
    }

    /**
     * The movement value sqrt(0.025), about 0.158, is the same walking speed that the hunt step
     * restores whenever the mob is not hunting.
     */
    public static AttributeSupplier.Builder attributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22281_, 7.2D)
                .m_22268_(Attributes.f_22277_, 25.0D)
                .m_22268_(Attributes.f_22279_, Math.sqrt(0.025D))
                .m_22268_(Attributes.f_22278_, 0.45D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(HUNT, false);
        this.f_19804_.m_135372_(BITE_AT, -1000L);
        this.f_19804_.m_135372_(GAIT, 0.0F);
    }

    @Override protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PursuitGoal());
        // The stroll refuses to start or continue during a hunt, so it never competes with
        // PursuitGoal for movement.
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D, 120.0F) {
            @Override public boolean m_8036_() { return !isHunting() && super.m_8036_(); }
            @Override public boolean m_8045_() { return !isHunting() && super.m_8045_(); }
        });
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    public boolean isHunting() { return this.f_19804_.m_135370_(HUNT); }
    public int remainingHuntTicks() { return remaining; }
    public float gait(float partial) { return Mth.m_14179_(partial, previousGait, clientGait); }
    public float runBlend(float partial) { return Mth.m_14179_(partial, previousRunBlend, runBlend); }
    /**
     * Ticks since the bite began plus the partial tick; for example, BITE_AT 1000 at game time
     * 1008 gives 8, the impact tick.
     */
    public float biteAge(float partial) { return this.m_9236_().m_46467_() - this.f_19804_.m_135370_(BITE_AT) + partial; }
    public boolean isBiting() { float age = biteAge(0.0F); return age >= 0.0F && age < BITE_LENGTH; }

    /**
     * Converts a percent to a speed attribute as sqrt(0.13 * percent / 100); for example, 200
     * gives sqrt(0.26), about 0.51.
     */
    public static double runAttribute(double percent) {
        double metersPerTick = 0.13D * percent / 100.0D;
        return Math.sqrt(metersPerTick);
    }

    /**
     * Rejects dead players, two further excluded player states and other levels, then compares
     * squared distance with range squared (range 32 gives 1024) before the final sight check.
     */
    public boolean visibleCandidate(Player player) {
        if (!player.m_6084_() || player.m_7500_() || player.m_5833_() ||
                player.m_9236_() != this.m_9236_()) return false;
        double range = HuskConfig.DETECTION.get();
        return this.m_20280_(player) <= range * range && this.m_142582_(player);
    }

    /**
     * Every valid call refreshes quarry, target and last seen position. Only a call that starts a
     * new hunt resets the timer, plays a cry and schedules the next one, so switching targets
     * mid-hunt does not extend the hunt.
     */
    public void beginHunt(Player player) {
        if (!visibleCandidate(player)) return;
        boolean started = !isHunting();
        this.f_19804_.m_135381_(HUNT, true);
        this.quarry = player.m_20148_();
        this.m_6710_(player);
        this.lastSeen = player.m_20182_();
        if (started) {
            this.remaining = HuskConfig.TIMER.get();
            discovery();
            this.huntDelay = randomInterval(HuskConfig.HUNT_MIN.get(), HuskConfig.HUNT_MAX.get());
        }
    }

    /**
     * Returns an inclusive random value in either argument order; for example, (40, 20) gives 20
     * plus a value from 0 to 20.
     */
    private int randomInterval(int first, int second) {
        int min = Math.min(first, second); int max = Math.max(first, second);
        return min + this.f_19796_.m_188503_(max - min + 1);
    }

    private void discovery() {
        this.m_5496_(FrostHusk.DISCOVERY.get(this.f_19796_.m_188503_(FrostHusk.DISCOVERY.size())).get(), 1.8F, 1.0F);
        this.voiceBusy = 36;
    }

    @Override public void m_8119_() {
        // Position is captured before super so that this tick's horizontal movement can be
        // measured afterwards.
        double beforeX = this.m_20185_(); double beforeZ = this.m_20189_();
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            this.previousGait = this.clientGait; this.clientGait = this.f_19804_.m_135370_(GAIT);
            this.previousRunBlend = this.runBlend;
            // Eases 25% of the way toward 1 while hunting and toward 0 otherwise, so from 0 it
            // goes 0.25, then 0.4375.
            this.runBlend = Mth.m_14179_(0.25F, this.runBlend, isHunting() ? 1.0F : 0.0F);
            return;
        }
        if (!this.m_6084_()) return;
        double travelled = Math.sqrt((this.m_20185_() - beforeX) * (this.m_20185_() - beforeX) +
                (this.m_20189_() - beforeZ) * (this.m_20189_() - beforeZ));
        // Counts only grounded movement, ignoring jitter below 0.002 and jumps of 1.5 or more,
        // such as teleports.
        if (this.m_20096_() && travelled > 0.002D && travelled < 1.5D) {
            double stride = isHunting() ? RUN_STRIDE : 2.60D;
            int oldStep = (int)Math.floor(this.gaitDistance * 2.0D);
            this.gaitDistance += travelled / stride;
            this.f_19804_.m_135381_(GAIT, (float)this.gaitDistance);
            // A step sound plays each time gaitDistance*2 crosses an integer, which is two per
            // cycle; at stride 4.0 that is one step every 2 blocks.
            if (isHunting() && ((int)Math.floor(this.gaitDistance * 2.0D)) != oldStep) {
                this.m_5496_(FrostHusk.STEP.get(), 1.20F, 1.0F);
            }
        }
    }

    @Override protected void m_8024_() {
        super.m_8024_();
        if (!configured) {
            configured = true;
            this.m_21051_(Attributes.f_22276_).m_22100_(HuskConfig.HEALTH.get());
            this.m_21153_((float)(double)HuskConfig.HEALTH.get());
        }
        // Speed, damage and follow range are rewritten every tick, so config changes and hunt
        // transitions apply immediately.
        this.m_21051_(Attributes.f_22279_).m_22100_(isHunting()
                ? runAttribute(HuskConfig.SPRINT.get())
                : Math.sqrt(0.025D));
        this.m_21051_(Attributes.f_22281_).m_22100_(HuskConfig.DAMAGE.get());
        // Follow range is at least 64 while hunting, so a chase that began at a shorter detection
        // range keeps its target.
        this.m_21051_(Attributes.f_22277_).m_22100_(isHunting() ? Math.max(64.0D, HuskConfig.DETECTION.get()) : HuskConfig.DETECTION.get());
        if (biteCooldown > 0) biteCooldown--;
        if (voiceBusy > 0) voiceBusy--;
        // Scans only every five ticks, and only when not hunting or when the target is missing or
        // dead, keeping the nearest candidate by squared distance.
        if (this.f_19797_ % 5 == 0 && (!isHunting() || this.m_5448_() == null || !this.m_5448_().m_6084_())) {
            Player nearest = null; double best = Double.MAX_VALUE;
            for (Player player : this.m_9236_().m_6907_()) if (visibleCandidate(player) &&
                    this.m_20280_(player) < best) { nearest = player; best = this.m_20280_(player); }
            if (nearest != null) beginHunt(nearest);
        }
        if (isHunting()) {
            if (this.m_5448_() == null && quarry != null) {
                Player player = this.m_9236_().m_46003_(quarry);
                if (player != null && player.m_6084_() && !player.m_7500_()
                        && !player.m_5833_()) this.m_6710_(player);
            }
            if (this.m_5448_() instanceof Player player && (!player.m_6084_() || player.m_7500_()
                    || player.m_5833_())) this.m_6710_(null);
            // Decrement happens before the check, so a remaining value of 1 vanishes on this tick.
            if (--remaining <= 0) { vanish(); return; }
            // If the voice is still busy, huntDelay stays at or below zero and the cry fires on
            // the first free tick.
            if (--huntDelay <= 0 && voiceBusy == 0) {
                discovery();
                huntDelay = randomInterval(HuskConfig.HUNT_MIN.get(), HuskConfig.HUNT_MAX.get());
            }
            // Age is truncated and advances by one per tick, so this matches exactly once per
            // bite.
            if ((long)biteAge(0.0F) == BITE_IMPACT) biteImpact();
        } else {
            if (--normalDelay <= 0 && voiceBusy == 0) {
                this.m_5496_(FrostHusk.NORMAL.get(normalIndex).get(), 1.2F, 1.0F);
                int[] durations = {84, 156, 91};
                voiceBusy = durations[normalIndex];
                normalIndex = (normalIndex + 1) % FrostHusk.NORMAL.size();
                // The delay is never shorter than the line just played, so ambient lines cannot
                // overlap.
                normalDelay = Math.max(voiceBusy, randomInterval(HuskConfig.NORMAL_MIN.get(), HuskConfig.NORMAL_MAX.get()));
            }
        }
    }

    /**
     * Horizontal reach is 2.35 blocks (squared 5.5225) with up to 1.8 blocks of height difference.
     */
    public boolean inBiteReach(LivingEntity target) {
        double dx = this.m_20185_() - target.m_20185_();
        double dz = this.m_20189_() - target.m_20189_();
        return dx * dx + dz * dz <= 2.35D * 2.35D
                && Math.abs(target.m_20186_() - this.m_20186_()) <= 1.8D
                && this.m_142582_(target);
    }

    private void biteImpact() {
        // The target is checked again at impact, because it may have moved or changed state during
        // the wind-up ticks.
        if (!(this.m_5448_() instanceof Player player) || !player.m_6084_() ||
                player.m_7500_() || player.m_5833_() || !inBiteReach(player)) return;
        float before = player.m_21223_() + player.m_6103_();
        boolean accepted = player.m_6469_(this.m_269291_().m_269333_(this),
                (float)this.m_21133_(Attributes.f_22281_));
        float after = player.m_21223_() + player.m_6103_();
        // Only a bite that actually lowered health or absorption refreshes the hunt timer.
        if (accepted && after < before) {
            this.remaining = HuskConfig.TIMER.get();
            this.m_5496_(FrostHusk.BITE.get(), 1.25F, 1.0F);
            this.m_19970_(this, player);
        }
    }

    @Override public boolean m_7327_(Entity target) {
        // Biting is dealt by the timed animation in biteImpact, not by the vanilla melee attack.
        return false;
    }

    @Override public boolean m_5545_(LevelAccessor level, MobSpawnType reason) {
        // Natural spawns are limited to the Overworld, at night, in winter conditions,
        // and never on peaceful. Other spawn reasons use the default rules.
        if (reason == MobSpawnType.NATURAL) return level instanceof ServerLevel serverLevel &&
                serverLevel.m_46472_() == Level.f_46428_ && serverLevel.m_46791_() != Difficulty.PEACEFUL &&
                NaturalSpawner.isNight(serverLevel.m_46468_()) && NaturalSpawner.winter(serverLevel, m_20183_());
        return super.m_5545_(level, reason);
    }

    /**
     * Particles are optional by config; the entity is removed in either case.
     */
    private void vanish() {
        if (this.m_9236_() instanceof ServerLevel level && HuskConfig.PARTICLES.get()) {
            level.m_8767_(ParticleTypes.f_175821_, m_20185_(), m_20186_() + 2.0D, m_20189_(), 35, 0.5D, 1.5D, 0.5D, 0.025D);
            level.m_8767_(ParticleTypes.f_123759_, m_20185_(), m_20186_() + 1.0D, m_20189_(), 12, 0.35D, 0.7D, 0.35D, 0.015D);
        }
        this.m_146870_();
    }

    @Override protected void m_7355_(BlockPos pos, BlockState state) {}
    @Override protected SoundEvent m_7515_() { return null; }
    @Override protected float m_6431_(Pose pose, EntityDimensions dimensions) { return 4.12F; }
    /**
     * The mob can be despawned by distance only while it is not hunting.
     */
    @Override public boolean m_6785_(double distance) { return !isHunting(); }
    /**
     * The death pose lasts 36 ticks before removal, which happens only on the server branch.
     */
    @Override protected void m_6153_() { if (++this.f_20919_ >= 36 && !this.m_9236_().f_46443_) this.m_142687_(RemovalReason.KILLED); }

    @Override public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Hunting", isHunting());
        tag.m_128405_("HuntRemaining", remaining);
        tag.m_128405_("NormalIndex", normalIndex);
        tag.m_128405_("NormalDelay", normalDelay);
        tag.m_128405_("HuntDelay", huntDelay);
        tag.m_128379_("Configured", configured);
        tag.m_128347_("Gait", gaitDistance);
        if (quarry != null) tag.m_128362_("Quarry", quarry);
        if (lastSeen != null) {
            tag.m_128347_("LastX", lastSeen.f_82479_);
            tag.m_128347_("LastY", lastSeen.f_82480_);
            tag.m_128347_("LastZ", lastSeen.f_82481_);
        }
    }

    @Override public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_19804_.m_135381_(HUNT, tag.m_128471_("Hunting"));
        this.remaining = tag.m_128451_("HuntRemaining");
        // floorMod keeps a stored index within the list; for example, -1 becomes 2.
        this.normalIndex = Math.floorMod(tag.m_128451_("NormalIndex"), FrostHusk.NORMAL.size());
        this.normalDelay = tag.m_128451_("NormalDelay");
        this.huntDelay = tag.m_128451_("HuntDelay");
        this.configured = tag.m_128471_("Configured");
        this.gaitDistance = tag.m_128459_("Gait");
        // The gait is synced again after loading so the client animation resumes from the saved
        // distance.
        this.f_19804_.m_135381_(GAIT, (float)gaitDistance);
        if (tag.m_128403_("Quarry")) this.quarry = tag.m_128342_("Quarry");
        if (tag.m_128441_("LastX")) this.lastSeen = new Vec3(tag.m_128459_("LastX"), tag.m_128459_("LastY"), tag.m_128459_("LastZ"));
    }

    private class PursuitGoal extends Goal {
        private int repath;
        /**
         * Claiming both MOVE and LOOK keeps other goals that need those flags from running
         * alongside the chase.
         */
        PursuitGoal() { m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
        @Override public boolean m_8036_() { return isHunting(); }
        @Override public boolean m_8045_() { return isHunting(); }
        @Override public boolean m_183429_() { return true; }
        @Override public void m_8037_() {
            LivingEntity target = FrostHuskEntity.this.m_5448_();
            if (target != null && FrostHuskEntity.this.m_142582_(target)) {
                lastSeen = target.m_20182_();
                FrostHuskEntity.this.m_21563_().m_24960_(target, 35.0F, 35.0F);
                // A bite stamps the current game time into BITE_AT; the hunt step then lands
                // damage BITE_IMPACT ticks later. A cooldown of 36 ticks, twice BITE_LENGTH,
                // spaces bites apart.
                if (biteCooldown == 0 && !isBiting() && inBiteReach(target)) {
                    FrostHuskEntity.this.f_19804_.m_135381_(FrostHuskEntity.BITE_AT, FrostHuskEntity.this.m_9236_().m_46467_());
                    biteCooldown = 36; FrostHuskEntity.this.m_21573_().m_26573_();
                }
            }
            // The early return stops the repath below from restarting movement in the middle of a
            // bite.
            if (isBiting()) { FrostHuskEntity.this.m_21573_().m_26573_(); FrostHuskEntity.this.m_21564_(0.0F); return; }
            // Repaths every 10 ticks toward the last seen position, so the chase continues to
            // where the target was last seen even when sight is lost.
            if (lastSeen != null && --repath <= 0) {
                repath = 10;
                FrostHuskEntity.this.m_21573_().m_26519_(lastSeen.f_82479_, lastSeen.f_82480_, lastSeen.f_82481_, 1.0D);
            }
        }
        @Override public void m_8041_() { FrostHuskEntity.this.m_21573_().m_26573_(); }
    }
}
