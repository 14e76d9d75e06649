/*
 * Poses and draws the husk's model parts. The constructor walks the baked tree once and indexes
 * each part whose name is in HuskPartNames.ALL. m_6973_ resets every part to its baked pose, then
 * adds a gait-driven two-bone leg solve, arm and finger swing, idle sway, and offsets timed by the
 * entity's bite age and its f_20916_ and f_20919_ counters. m_7695_ draws from the same root, so
 * it shows the pose m_6973_ last set.
 */
package de.zenmelio.frosthusk.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import de.zenmelio.frosthusk.FrostHuskEntity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

public class HuskModel extends EntityModel<FrostHuskEntity> {
    private final ModelPart root;
    private final Map<String, ModelPart> parts = new HashMap<>();

    public HuskModel(ModelPart baked) {
        this.root = baked.m_171324_("root");
        collect(root, "root");
    }

    /**
     * Records p, then for each name in HuskPartNames.ALL that m_233562_ accepts on p, recurses
     * into the part m_171324_ returns for it; children under other names are never indexed, and a
     * name met twice keeps the last part.
     */
    private void collect(ModelPart p, String name) {
        parts.put(name, p);
        for (String candidate : HuskPartNames.ALL) {
            if (p.m_233562_(candidate)) collect(p.m_171324_(candidate), candidate);
        }
    }

    /**
     * Returns null for any name collect did not index, so every name used below must exist in the
     * baked tree and in HuskPartNames.ALL.
     */
    private ModelPart p(String name) {
        return parts.get(name);
    }

    /**
     * Most steps add to the parts' fields, so the reset below is what stops offsets from
     * compounding across frames.
     */
    @Override
    public void m_6973_(FrostHuskEntity e, float limbSwing, float limbAmount, float age, float yaw, float pitch) {
        // start every frame from the baked pose
        root.m_171331_().forEach(ModelPart::m_233569_);
        // partial is how far age exceeds e.f_19797_; it is passed to gait, runBlend, biteAge and
        // the f_267362_ call.
        float partial = age - e.f_19797_;
        float t = age * 0.05F;
        float phase = e.gait(partial) * (float) Math.PI * 2.0F;
        // Tripled and clamped, so any value of 1/3 or more gives full motion, while 0.1 gives 0.3.
        float motion = Mth.m_14036_(e.f_267362_.m_267711_(partial) * 3.0F, 0.0F, 1.0F);
        float run = e.runBlend(partial);
        float drive = Mth.m_14031_(phase), reverse = Mth.m_14031_(phase + (float) Math.PI);
        // Blends 1.6 to 3.7 by run, plus a squared term of at most 0.25, all scaled to zero when
        // motion is 0.
        float pelvisDrop = (Mth.m_14179_(run, 1.6F, 3.7F) + Mth.m_14031_(phase * 2.0F) * Mth.m_14031_(phase * 2.0F) * 0.25F) * motion;
        p("pelvis").f_104201_ += pelvisDrop + Mth.m_14031_(t * 1.2F) * 0.12F * (1.0F - motion);
        p("body").f_104203_ += run * 0.32F + Mth.m_14031_(t * 0.7F) * 0.018F;
        p("body").f_104205_ = drive * motion * 0.025F;
        p("head").f_104204_ += Mth.m_14036_(yaw, -45.0F, 45.0F) * 0.017453292F;

        p("head").f_104203_ += Mth.m_14036_(pitch, -25.0F, 30.0F) * 0.017453292F - run * 0.13F + Mth.m_14031_(t * 0.43F) * 0.022F;
        p("jaw").f_104203_ += Mth.m_14031_(t * 0.8F) * 0.035F;
        float amp = Mth.m_14179_(run, 0.32F, 0.78F) * motion;
        for (String side : new String[]{"left", "right"}) {
            float offset = side.equals("left") ? 0.0F : 0.5F;
            // Left and right stay half a cycle apart: gait 0.7 puts left at 0.7 and right at 0.2.
            float cycle = (e.gait(partial) + offset) % 1.0F;
            float span = Mth.m_14179_(run, 10.4F, 16.0F);
            float z, lift;
            if (cycle < 0.5F) {
                // Stance: z runs linearly from -span at cycle 0 to span at 0.5, so with span 10.4,
                // cycle 0.25 gives z 0.
                z = -span + 4.0F * span * cycle;
                lift = 0.0F;
            } else {
                float u = (cycle - 0.5F) * 2.0F;
                z = span * Mth.m_14089_(u * (float) Math.PI);
                lift = Mth.m_14031_(u * (float) Math.PI) * Mth.m_14179_(run, 4.0F, 11.0F);
            }
            // Standing with no drop or lift, down is 33.4, just short of the 34 that the two bones
            // reach together.
            float down = 33.4F - pelvisDrop - lift;
            // two-bone leg solve: thigh length 16, shin length 18
            float knee = (float) Math.acos(Mth.m_14036_((down * down + z * z - 16.0F * 16.0F - 18.0F * 18.0F) / (2.0F * 16.0F * 18.0F), -0.999F, 0.999F));
            float hip = (float) Math.atan2(z, down) - (float) Math.atan2(18.0F * Mth.m_14031_(knee), 16.0F + 18.0F * Mth.m_14089_(knee));
            p(side + "_leg").f_104203_ = Mth.m_14179_(motion, p(side + "_leg").f_104203_, hip);
            p(side + "_shin").f_104203_ = Mth.m_14179_(motion, p(side + "_shin").f_104203_, knee);
            // At full motion, hip, knee and foot sum to zero, so the foot ends level with the
            // body's frame.
            p(side + "_foot").f_104203_ = Mth.m_14179_(motion, p(side + "_foot").f_104203_, -hip - knee);
            float s = Mth.m_14089_(phase + offset * (float) Math.PI * 2.0F);
            p(side + "_arm").f_104203_ += s * amp * 0.7F;
            p(side + "_forearm").f_104203_ -= run * 0.17F + Math.max(0.0F, s) * amp * 0.22F;
            p(side + "_hand").f_104203_ += Mth.m_14031_(phase + 0.4F) * motion * 0.12F;
            p(side + "_arm").f_104205_ += Mth.m_14031_(t * 0.8F) * (side.equals("left") ? 0.015F : -0.015F);
            for (int i = 0; i < 4; i++) p(side + "_finger_" + i).f_104203_ += run * 0.1F + Mth.m_14031_(t + i * 0.4F) * 0.025F;
        }
        float bite = e.biteAge(partial);
        if (bite >= 0.0F && bite < FrostHuskEntity.BITE_LENGTH) {
            // From 0 to 7 the jaw opens and the body lunges, from 7 to 8 the jaw snaps shut, and
            // from 8 the snap and lunge ease off over 10 more. At bite 3.5, open is smooth(0.5) =
            // 0.5.
            float open = bite < 7.0F ? smooth(bite / 7.0F) : bite < 8.0F ? 1.0F - smooth(bite - 7.0F) : 0.0F;
            float snap = bite < 7.0F ? 0.0F : bite < 8.0F ? smooth(bite - 7.0F) : 1.0F - smooth((bite - 8.0F) / 10.0F);
            float lunge = bite < 7.0F ? smooth(bite / 7.0F) : 1.0F - smooth((bite - 8.0F) / 10.0F);
            p("jaw").f_104203_ += open * 0.25F - snap;
            p("upper_beak").f_104203_ -= open * 0.2F;


            p("body").f_104203_ += lunge * 0.28F;
            p("neck").f_104202_ -= lunge * 3.0F;
            p("head").f_104203_ += lunge * 0.3F;
        }
        if (e.f_20916_ > 0) {
            // The argument runs from π down to 0 as f_20916_ - partial falls from 10 to 0.
            float recoil = Mth.m_14031_((e.f_20916_ - partial) / 10.0F * (float) Math.PI);
            p("body").f_104203_ -= recoil * 0.15F;
            p("head").f_104202_ += recoil;
        }
        if (e.f_20919_ > 0) {
            // d rises from 0 to 1 as f_20919_ + partial goes from 0 to 32, and at 16 it is 0.5.
            float d = smooth((e.f_20919_ + partial) / 32.0F);
            p("root").f_104205_ = d * 1.48F;
            p("root").f_104201_ += d * 1.2F;
            p("left_leg").f_104203_ += d * 0.6F;
            p("right_leg").f_104203_ -= d * 0.3F;
            p("jaw").f_104203_ += d * 0.4F;
        }
    }

    /**
     * Clamps to [0, 1] and eases both ends: 0.25 gives 0.15625 and 0.5 gives 0.5.
     */
    private static float smooth(float v) {
        v = Mth.m_14036_(v, 0.0F, 1.0F);
        return v * v * (3.0F - 2.0F * v);
    }

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer vertices, int light, int overlay, float r, float g, float b, float a) {
        root.m_104306_(pose, vertices, light, overlay, r, g, b, a);
    }
}
