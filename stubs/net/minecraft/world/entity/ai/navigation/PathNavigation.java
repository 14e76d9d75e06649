// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.PathNavigation: a straight line to the target, done within a block of it.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

public class PathNavigation {
    private final Mob mob;
    private double x, y, z, speed;
    private boolean active;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * This is always true here; Minecraft's is false without a path.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.x = x; this.y = y; this.z = z; this.speed = speed; active = true;
        return true;
    }

    public void m_26573_() { active = false; }
    public boolean isDone() { return !active; }

    public void tick() {
        if (active && Math.hypot(x - mob.m_20185_(), z - mob.m_20189_()) < 1.0D) active = false;
        if (active) mob.getMoveControl().setWantedPosition(x, y, z, speed);
    }
}
