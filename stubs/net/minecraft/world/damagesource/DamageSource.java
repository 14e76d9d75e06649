// Plain stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource: who caused the damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    private final Entity entity;

    public DamageSource(Entity entity) { this.entity = entity; }

    /** Damage from a living non-player attacker scales with the difficulty. */
    public boolean scalesWithDifficulty() { return entity instanceof LivingEntity && !(entity instanceof Player); }
}
