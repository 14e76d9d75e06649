// Plain stand-in for Minecraft's net.minecraft.world.level.EntityGetter: entities and players of a level.
package net.minecraft.world.level;

import java.util.List;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    List<? extends Player> m_6907_();

    /** Entities of the class whose box meets the given one, spectators left out. */
    <T extends Entity> List<T> m_45976_(Class<T> type, AABB box);

    default Player m_46003_(UUID id) {
        for (Player player : m_6907_()) if (player.m_20148_().equals(id)) return player;
        return null;
    }
}
