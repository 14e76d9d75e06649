// Plain stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource: a kind of damage and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    private final String msgId;
    private final Entity entity;

    public DamageSource(String msgId, Entity entity) { this.msgId = msgId; this.entity = entity; }

    public String getMsgId() { return msgId; }
    public Entity getEntity() { return entity; }
    /** Damage from a living non-player attacker scales with the difficulty. */
    public boolean scalesWithDifficulty() { return entity instanceof LivingEntity && !(entity instanceof Player); }
}
