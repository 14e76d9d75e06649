// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.control.MoveControl: turns toward the wanted spot and sets speed = modifier x MOVEMENT_SPEED.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    private final Mob mob;
    private double wantedX, wantedZ, speedModifier;
    private boolean moving;

    public MoveControl(Mob mob) { this.mob = mob; }

    /**
     * The y is dropped, so unlike Minecraft the mob never jumps toward a higher target.
     */
    public void setWantedPosition(double x, double y, double z, double speed) { wantedX = x; wantedZ = z; speedModifier = speed; moving = true; }

    public void tick() {
        if (!moving) { mob.m_21564_(0.0F); return; }
        moving = false;
        double dx = wantedX - mob.m_20185_(), dz = wantedZ - mob.m_20189_();
        if (dx * dx + dz * dz < 2.5E-7D) { mob.m_21564_(0.0F); return; }
        float target = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float turn = Mth.m_14036_(Mth.wrapDegrees(target - mob.getYRot()), -90.0F, 90.0F);
        mob.setYRot(mob.getYRot() + turn);
        mob.yBodyRot = mob.getYRot();
        mob.setSpeed((float) (speedModifier * mob.m_21133_(Attributes.f_22279_)));
    }
}
