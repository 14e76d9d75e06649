// Plain stand-in for Minecraft's net.minecraft.world.entity.player.Player: 20 health, eye height 1.62; creative and spectator players take no damage.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile profile;

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.PLAYER, level);
        this.profile = profile;
        m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yRot, 0.0F);
    }

    @Override public java.util.UUID m_20148_() { return profile.getId(); }
    public abstract boolean m_7500_();
    @Override public abstract boolean m_5833_();
    /**
     * Fixed for every pose; Minecraft lowers it when crouching or swimming.
     */
    @Override protected float m_6431_(Pose pose, EntityDimensions dimensions) { return 1.62F; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Refuses every source; Minecraft still lets damage that bypasses invulnerability hurt a
        // creative player.
        if (m_7500_() || m_5833_()) return false;
        if (source.scalesWithDifficulty()) {
            switch (m_9236_().m_46791_()) {
                case PEACEFUL -> amount = 0.0F;
                case EASY -> amount = Math.min(amount / 2.0F + 1.0F, amount);
                case HARD -> amount = amount * 3.0F / 2.0F;
                default -> {}
            }
        }
        return amount != 0.0F && super.m_6469_(source, amount);
    }
}
