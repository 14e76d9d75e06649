// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.control.LookControl: turns the head toward what it was told to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;
    private double wantedX, wantedZ;
    private boolean looking;

    public LookControl(Mob mob) { this.mob = mob; }

    /**
     * Speed and pitch limits are ignored and the head snaps; Minecraft turns it gradually.
     */
    public void m_24960_(Entity entity, float maxYRotSpeed, float maxXRot) { setLookAt(entity.m_20185_(), entity.getEyeY(), entity.m_20189_()); }
    public void setLookAt(double x, double y, double z) { wantedX = x; wantedZ = z; looking = true; }

    public void tick() {
        if (looking) mob.yHeadRot = (float) (Math.atan2(wantedZ - mob.m_20189_(), wantedX - mob.m_20185_()) * 180.0D / Math.PI) - 90.0F;
        else mob.yHeadRot = mob.getYRot();
        looking = false;
    }
}
