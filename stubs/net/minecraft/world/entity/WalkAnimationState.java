// Plain stand-in for Minecraft's net.minecraft.world.entity.WalkAnimationState: the limb swing that follows how far an entity moved.
package net.minecraft.world.entity;

import net.minecraft.util.Mth;

public class WalkAnimationState {
    private float speedOld, speed, position;

    public void update(float target, float factor) {
        speedOld = speed;
        speed += (target - speed) * factor;
        position += speed;
    }

    public float m_267711_(float partial) { return Mth.m_14179_(partial, speedOld, speed); }
    public float position(float partial) { return position - speed * (1.0F - partial); }
}
