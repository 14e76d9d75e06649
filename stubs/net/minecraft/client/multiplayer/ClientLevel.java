// Plain stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel: the client's level, following the server's time.
package net.minecraft.client.multiplayer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final ServerLevel server;
    private final Map<Entity, Entity> copies = new LinkedHashMap<>();

    /** The client's view of a server level (the network's part). */
    public ClientLevel(ServerLevel server) {
        super(server.m_46472_(), true);
        this.server = server;
    }

    @Override public RegistryAccess m_9598_() { return server.m_9598_(); }
    @Override public Difficulty m_46791_() { return server.m_46791_(); }
    /**
     * Always empty in this stub; Minecraft's ClientLevel lists the players it knows.
     */
    @Override public List<Player> m_6907_() { return List.of(); }

    /** Adds the client's copy of a server entity, placed where it is. */
    public void track(Entity entity, Entity copy) {
        copies.put(entity, copy);
        copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.getYRot(), entity.getXRot());
        m_7967_(copy);
    }

    /** Takes the server's time, feeds each copy its entity's synched values, position and rotation, then ticks the copies. */
    public void tick() {
        gameTime = server.m_46467_();
        dayTime = server.m_46468_();
        copies.forEach((entity, copy) -> {
            copy.getEntityData().copyFrom(entity.getEntityData());
            copy.setYRot(entity.getYRot());
            if (entity instanceof LivingEntity living && copy instanceof LivingEntity mirror) {
                mirror.lerpTo(living.m_20185_(), living.m_20186_(), living.m_20189_(), 1);
                mirror.yHeadRot = living.yHeadRot;
                mirror.yBodyRot = living.yBodyRot;
                mirror.f_20916_ = living.f_20916_;
            }
        });
        tickEntities();
    }
}
