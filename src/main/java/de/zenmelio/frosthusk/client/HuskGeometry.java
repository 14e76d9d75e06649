/*
 * Builds the layer definition for one jointed model in a single static factory: a tree of named
 * parts, each with its boxes, a texture offset per box and a pivot pose relative to its parent.
 * The tree runs from the root to the pelvis, body, neck and head, with ribs, fringes, arms, hands,
 * fingers, legs and feet hanging off those parts, so a parent's offset and rotation carry every
 * child with it. Parts named with -1 sit at negative x and their 1 counterparts stand at positive
 * x, though not every value is mirrored. Texture offsets are packed row by row into the 256 by 256
 * sheet declared at the end.
 */
package de.zenmelio.frosthusk.client;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Declares no fields, and its only member is the static factory, so each call builds a fresh
 * definition that shares nothing with earlier calls.
 */
public final class HuskGeometry {
    /**
     * Builds the tree top-down, because a child can only be attached once its parent's
     * PartDefinition exists; parts that later receive children are kept in locals, and leaf parts
     * are added without keeping the result. Each pose lists offset x, y, z, then rotations in
     * radians about x, y and z, all in the parent's frame, and negative y places a part above its
     * parent's pivot. Texture offsets follow one packing rule: a box reserves 2 × (ceil(width) +
     * ceil(depth)) + 2 columns, and a row ends 2 below its tallest ceil(depth) + ceil(height). A
     * 10×5×4 box takes 2 × 14 + 2 = 30 columns, so the next offset is 30. Resizing a box means
     * repacking every offset after it.
     */
    public static LayerDefinition create() {
        // The mesh is handed to the layer on return, so every part added below must hang from this
        // mesh's root to be included.
        MeshDefinition mesh = new MeshDefinition();
        // The root has no boxes and sits 24 units down with no rotation; every other part is
        // placed relative to it, so changing this y shifts the whole model vertically.
        PartDefinition root = mesh.m_171576_().m_171599_(
                "root",
                CubeListBuilder.m_171558_(),
                PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Pelvis rises 35.8 units above the root. The leg chain below reaches 1 (leg pivot) + 16
        // (shin pivot) + 18 (foot pivot) = 35 units, and the foot box extends 1.4 further, so leg
        // lengths and this offset only work as a pair; the small joint tilts shorten the vertical
        // reach. The pelvis boxes are a 10×5×4 block spanning z −2 to 2 and a 4×6×5 block, both
        // centred on x 0.
        PartDefinition pelvis = root.m_171599_(
                "pelvis",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171481_(-5.0F, -3.0F, -2.0F, 10.0F, 5.0F, 4.0F)
                        .m_171514_(30, 0)
                        .m_171481_(-2.0F, -2.0F, -3.0F, 4.0F, 6.0F, 5.0F),
                PartPose.m_171423_(0.0F, -35.8F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Body pivots 2 units above the pelvis and is tilted 0.08727 rad (5°) about x, a tilt
        // every rib, chest fringe, arm and the neck inherit. The first box is a 3×23×2 bar
        // spanning x −1.5 to 1.5, y −21 to 2 and z 1 to 3; the second is a 17×3×4 crossbar at y
        // −22 to −19 whose ends at x ±8.5 lie near the arm pivots at ±9. Eleven box pairs follow,
        // stacked 2.25 apart from y −20 to 2.5, each a 4-wide box from z 3 with a 1.4-wide box
        // from z 4.5 behind it. Offsets wrap from row 0 to row 27 because the 3×23×2 bar needs 2 +
        // 23 + 2 = 27 rows.
        PartDefinition body = pelvis.m_171599_(
                "body",
                CubeListBuilder.m_171558_()
                        .m_171514_(50, 0)
                        .m_171481_(-1.5F, -21.0F, 1.0F, 3.0F, 23.0F, 2.0F)
                        .m_171514_(62, 0)
                        .m_171481_(-8.5F, -22.0F, -1.5F, 17.0F, 3.0F, 4.0F)
                        .m_171514_(106, 0)
                        .m_171481_(-2.0F, -20.0F, 3.0F, 4.0F, 1.4F, 2.0F)
                        .m_171514_(120, 0)
                        .m_171481_(-0.7F, -20.0F, 4.5F, 1.4F, 1.2F, 2.0F)
                        .m_171514_(130, 0)
                        .m_171481_(-2.0F, -17.75F, 3.0F, 4.0F, 1.4F, 2.0F)
                        .m_171514_(144, 0)
                        .m_171481_(-0.7F, -17.75F, 4.5F, 1.4F, 1.2F, 2.0F)
                        .m_171514_(154, 0)
                        .m_171481_(-2.0F, -15.5F, 3.0F, 4.0F, 1.4F, 2.0F)
                        .m_171514_(168, 0)
                        .m_171481_(-0.7F, -15.5F, 4.5F, 1.4F, 1.2F, 2.0F)
                        .m_171514_(178, 0)
                        .m_171481_(-2.0F, -13.25F, 3.0F, 4.0F, 1.4F, 2.0F)
                        .m_171514_(192, 0)
                        .m_171481_(-0.7F, -13.25F, 4.5F, 1.4F, 1.2F, 2.0F)
                        .m_171514_(202, 0)
                        .m_171481_(-2.0F, -11.0F, 3.0F, 4.0F, 1.4F, 2.0F)
                        .m_171514_(216, 0)
                        .m_171481_(-0.7F, -11.0F, 4.5F, 1.4F, 1.2F, 2.0F)
                        .m_171514_(226, 0)
                        .m_171481_(-2.0F, -8.75F, 3.0F, 4.0F, 1.4F, 2.0F)
                        .m_171514_(240, 0)
                        .m_171481_(-0.7F, -8.75F, 4.5F, 1.4F, 1.2F, 2.0F)
                        .m_171514_(0, 27)
                        .m_171481_(-2.0F, -6.5F, 3.0F, 4.0F, 1.4F, 2.0F)
                        .m_171514_(14, 27)
                        .m_171481_(-0.7F, -6.5F, 4.5F, 1.4F, 1.2F, 2.0F)
                        .m_171514_(24, 27)
                        .m_171481_(-2.0F, -4.25F, 3.0F, 4.0F, 1.4F, 2.0F)
                        .m_171514_(38, 27)
                        .m_171481_(-0.7F, -4.25F, 4.5F, 1.4F, 1.2F, 2.0F)
                        .m_171514_(48, 27)
                        .m_171481_(-2.0F, -2.0F, 3.0F, 4.0F, 1.4F, 2.0F)
                        .m_171514_(62, 27)
                        .m_171481_(-0.7F, -2.0F, 4.5F, 1.4F, 1.2F, 2.0F)
                        .m_171514_(72, 27)
                        .m_171481_(-2.0F, 0.25F, 3.0F, 4.0F, 1.4F, 2.0F)
                        .m_171514_(86, 27)
                        .m_171481_(-0.7F, 0.25F, 4.5F, 1.4F, 1.2F, 2.0F)
                        .m_171514_(96, 27)
                        .m_171481_(-2.0F, 2.5F, 3.0F, 4.0F, 1.4F, 2.0F)
                        .m_171514_(110, 27)
                        .m_171481_(-0.7F, 2.5F, 4.5F, 1.4F, 1.2F, 2.0F),
                PartPose.m_171423_(0.0F, -2.0F, 0.0F, 0.08727F, 0.0F, 0.0F));

        // Eight ribs on this side share one pattern indexed k from 0 to 7: length 8.0 − 0.48k,
        // pivot y −19.0 + 2.3k, and a z rotation that drops 2° per rib from 9° to −5°, here
        // 0.15708 rad for k = 0. Each rib is a bar along x, a 1.2-wide piece running 5 units
        // toward −z at its far end, and a 2.8-wide piece at z −4.8 beside it. The pivot at x −1.5,
        // z 3 meets the edge and back face of the body's 3×23×2 bar. On this side every box starts
        // at −length, so the rib extends toward negative x from the pivot.
        body.m_171599_(
                "rib_-1_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(120, 27)
                        .m_171481_(-8.0F, -0.6F, -0.6F, 8.0F, 1.25F, 1.4F)
                        .m_171514_(142, 27)
                        .m_171481_(-8.0F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(158, 27)
                        .m_171481_(-8.0F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(-1.5F, -19.0F, 3.0F, 0.0F, -0.08727F, 0.15708F));
        // For k = 1 the length is 8.0 − 0.48 = 7.52 and the pivot y is −19.0 + 2.3 = −16.7; the
        // 0.12217 rad z rotation is 7°, two degrees below rib 0. The −0.08727 rad (−5°) y rotation
        // is the same on all eight ribs of this side.
        body.m_171599_(
                "rib_-1_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(170, 27)
                        .m_171481_(-7.52F, -0.6F, -0.6F, 7.52F, 1.25F, 1.4F)
                        .m_171514_(192, 27)
                        .m_171481_(-7.52F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(208, 27)
                        .m_171481_(-7.52F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(-1.5F, -16.7F, 3.0F, 0.0F, -0.08727F, 0.12217F));
        // For k = 2: length 7.04, pivot y −14.4, z rotation 0.08727 rad (5°). The second box wraps
        // to row 36: the first ends at column 220 + 2 × (8 + 2) + 2 = 242, and a 1.2 by 5 box
        // needs 2 × (2 + 5) + 2 = 16 more columns, which would pass 256.
        body.m_171599_(
                "rib_-1_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(220, 27)
                        .m_171481_(-7.04F, -0.6F, -0.6F, 7.04F, 1.25F, 1.4F)
                        .m_171514_(0, 36)
                        .m_171481_(-7.04F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(16, 36)
                        .m_171481_(-7.04F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(-1.5F, -14.4F, 3.0F, 0.0F, -0.08727F, 0.08727F));
        // For k = 3: length 8.0 − 1.44 = 6.56, pivot y −19.0 + 6.9 = −12.1, z rotation 0.05236 rad
        // (3°).
        body.m_171599_(
                "rib_-1_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(28, 36)
                        .m_171481_(-6.56F, -0.6F, -0.6F, 6.56F, 1.25F, 1.4F)
                        .m_171514_(48, 36)
                        .m_171481_(-6.56F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(64, 36)
                        .m_171481_(-6.56F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(-1.5F, -12.1F, 3.0F, 0.0F, -0.08727F, 0.05236F));
        // For k = 4: length 6.08, pivot y −9.8, z rotation 0.01745 rad (1°), the last rib on this
        // side with a positive z rotation.
        body.m_171599_(
                "rib_-1_4",
                CubeListBuilder.m_171558_()
                        .m_171514_(76, 36)
                        .m_171481_(-6.08F, -0.6F, -0.6F, 6.08F, 1.25F, 1.4F)
                        .m_171514_(96, 36)
                        .m_171481_(-6.08F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(112, 36)
                        .m_171481_(-6.08F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(-1.5F, -9.8F, 3.0F, 0.0F, -0.08727F, 0.01745F));
        // For k = 5 the z rotation turns negative at −0.01745 rad (−1°), so the ribs above this
        // one and the ribs from here down tilt in opposite directions; length 5.6, pivot y −7.5.
        body.m_171599_(
                "rib_-1_5",
                CubeListBuilder.m_171558_()
                        .m_171514_(124, 36)
                        .m_171481_(-5.6F, -0.6F, -0.6F, 5.6F, 1.25F, 1.4F)
                        .m_171514_(142, 36)
                        .m_171481_(-5.6F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(158, 36)
                        .m_171481_(-5.6F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(-1.5F, -7.5F, 3.0F, 0.0F, -0.08727F, -0.01745F));
        // For k = 6: length 5.12, pivot y −5.2, z rotation −0.05236 rad (−3°).
        body.m_171599_(
                "rib_-1_6",
                CubeListBuilder.m_171558_()
                        .m_171514_(170, 36)
                        .m_171481_(-5.12F, -0.6F, -0.6F, 5.12F, 1.25F, 1.4F)
                        .m_171514_(188, 36)
                        .m_171481_(-5.12F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(204, 36)
                        .m_171481_(-5.12F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(-1.5F, -5.2F, 3.0F, 0.0F, -0.08727F, -0.05236F));
        // For k = 7, the lowest rib: length 8.0 − 3.36 = 4.64, pivot y −19.0 + 16.1 = −2.9, z
        // rotation −0.08727 rad (−5°); its third box wraps to row 45.
        body.m_171599_(
                "rib_-1_7",
                CubeListBuilder.m_171558_()
                        .m_171514_(216, 36)
                        .m_171481_(-4.64F, -0.6F, -0.6F, 4.64F, 1.25F, 1.4F)
                        .m_171514_(232, 36)
                        .m_171481_(-4.64F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(0, 45)
                        .m_171481_(-4.64F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(-1.5F, -2.9F, 3.0F, 0.0F, -0.08727F, -0.08727F));
        // Each chest fringe is three stacked boxes scaled from the first box's length L: the
        // second starts at 12/13 L and is 6/13 L long, the third starts at 17.2/13 L and is 2.8/13
        // L long, so each overlaps the one above. Here L = 12.28469 gives a second box at 11.33971
        // of length 5.66986 and a third at 16.25359 of length 2.64593. Widths narrow from 1.5 to
        // 1.0 to 0.46, each box centred on the pivot in x and z. Pivots step 0.9 in x from −1.0 to
        // −7.3; their y, z and small x and z rotations vary per strand with no pattern, and the y
        // rotation is always 0.
        body.m_171599_(
                "chest_fringe_-1_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(12, 45)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 12.28469F, 0.8F)
                        .m_171514_(20, 45)
                        .m_171481_(-0.5F, 11.33971F, -0.32F, 1.0F, 5.66986F, 0.64F)
                        .m_171514_(26, 45)
                        .m_171481_(-0.23F, 16.25359F, -0.23F, 0.46F, 2.64593F, 0.46F),
                PartPose.m_171423_(-1.0F, -21.34561F, -3.56371F, -0.02004F, 0.0F, -0.05685F));
        // With L = 7.81336 the rule gives 12/13 × L = 7.21233 and 6/13 × L = 3.60617, so a shorter
        // first box shortens the whole strand in proportion.
        body.m_171599_(
                "chest_fringe_-1_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(32, 45)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 7.81336F, 0.8F)
                        .m_171514_(40, 45)
                        .m_171481_(-0.5F, 7.21233F, -0.32F, 1.0F, 3.60617F, 0.64F)
                        .m_171514_(46, 45)
                        .m_171481_(-0.23F, 10.33768F, -0.23F, 0.46F, 1.68288F, 0.46F),
                PartPose.m_171423_(-1.9F, -20.41913F, -3.7F, 0.00768F, 0.0F, -0.02511F));
        // The x pivot advances by 0.9 to −2.8; L = 7.83191 yields a third box starting at 17.2/13
        // × L = 10.36221.
        body.m_171599_(
                "chest_fringe_-1_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(52, 45)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 7.83191F, 0.8F)
                        .m_171514_(60, 45)
                        .m_171481_(-0.5F, 7.22945F, -0.32F, 1.0F, 3.61473F, 0.64F)
                        .m_171514_(66, 45)
                        .m_171481_(-0.23F, 10.36221F, -0.23F, 0.46F, 1.68687F, 0.46F),
                PartPose.m_171423_(-2.8F, -20.83275F, -3.67537F, 0.05011F, 0.0F, -0.00611F));
        // Pivot x −3.7; L = 8.53806, so the second box starts at 7.88128 and is 3.94064 long.
        body.m_171599_(
                "chest_fringe_-1_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(72, 45)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 8.53806F, 0.8F)
                        .m_171514_(80, 45)
                        .m_171481_(-0.5F, 7.88128F, -0.32F, 1.0F, 3.94064F, 0.64F)
                        .m_171514_(86, 45)
                        .m_171481_(-0.23F, 11.2965F, -0.23F, 0.46F, 1.83897F, 0.46F),
                PartPose.m_171423_(-3.7F, -20.5857F, -3.3082F, -0.01642F, 0.0F, -0.02978F));
        // Pivot x −4.6; the shortest strand so far at L = 7.28923.
        body.m_171599_(
                "chest_fringe_-1_4",
                CubeListBuilder.m_171558_()
                        .m_171514_(92, 45)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 7.28923F, 0.8F)
                        .m_171514_(100, 45)
                        .m_171481_(-0.5F, 6.72852F, -0.32F, 1.0F, 3.36426F, 0.64F)
                        .m_171514_(106, 45)
                        .m_171481_(-0.23F, 9.64422F, -0.23F, 0.46F, 1.56999F, 0.46F),
                PartPose.m_171423_(-4.6F, -20.61966F, -3.6552F, -0.01977F, 0.0F, -0.02328F));
        // Pivot x −5.5 with one of the longer strands, L = 12.097, giving a third box from
        // 16.00526.
        body.m_171599_(
                "chest_fringe_-1_5",
                CubeListBuilder.m_171558_()
                        .m_171514_(112, 45)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 12.097F, 0.8F)
                        .m_171514_(120, 45)
                        .m_171481_(-0.5F, 11.16646F, -0.32F, 1.0F, 5.58323F, 0.64F)
                        .m_171514_(126, 45)
                        .m_171481_(-0.23F, 16.00526F, -0.23F, 0.46F, 2.60551F, 0.46F),
                PartPose.m_171423_(-5.5F, -20.65342F, -3.69114F, 0.00885F, 0.0F, -0.02268F));
        // Pivot x −6.4 and the only strand on this side with a positive z rotation, 0.0127 rad.
        body.m_171599_(
                "chest_fringe_-1_6",
                CubeListBuilder.m_171558_()
                        .m_171514_(132, 45)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 11.1998F, 0.8F)
                        .m_171514_(140, 45)
                        .m_171481_(-0.5F, 10.33828F, -0.32F, 1.0F, 5.16914F, 0.64F)
                        .m_171514_(146, 45)
                        .m_171481_(-0.23F, 14.8182F, -0.23F, 0.46F, 2.41227F, 0.46F),
                PartPose.m_171423_(-6.4F, -21.38615F, -3.2503F, 0.01543F, 0.0F, 0.0127F));
        // Outermost strand on this side at x −7.3, just inside the crossbar's end at −8.5, and
        // pivoted highest at y −22.45723, level with the crossbar's top face at −22.
        body.m_171599_(
                "chest_fringe_-1_7",
                CubeListBuilder.m_171558_()
                        .m_171514_(152, 45)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 6.72725F, 0.8F)
                        .m_171514_(160, 45)
                        .m_171481_(-0.5F, 6.20977F, -0.32F, 1.0F, 3.10488F, 0.64F)
                        .m_171514_(166, 45)
                        .m_171481_(-0.23F, 8.90067F, -0.23F, 0.46F, 1.44895F, 0.46F),
                PartPose.m_171423_(-7.3F, -22.45723F, -3.00819F, -0.04982F, 0.0F, 0.02361F));

        // Each hip fringe is two boxes: the second starts at 13/14 of the first box's length L and
        // is L/2 long and half as wide, centred on the pivot. For L = 6.61924 that is a start of
        // 6.14644 and a length of 3.30962. Pivots sit on the pelvis at y 0, stepping 0.9 in x from
        // −1.0 to −4.6 and alternating z between −2.5 and 2.4, just outside the pelvis box's z
        // range −2 to 2. All five share the −0.13963 rad (−8°) z rotation; only the x rotation
        // differs per strand.
        pelvis.m_171599_(
                "hip_fringe_-1_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(172, 45)
                        .m_171481_(-0.8F, 0.0F, -0.45F, 1.6F, 6.61924F, 0.9F)
                        .m_171514_(180, 45)
                        .m_171481_(-0.4F, 6.14644F, -0.3F, 0.8F, 3.30962F, 0.6F),
                PartPose.m_171423_(-1.0F, 0.0F, -2.5F, -0.08877F, 0.0F, -0.13963F));
        // Back row at z 2.4 with L = 10.86154, so the second box starts at 10.08572 and is 5.43077
        // long.
        pelvis.m_171599_(
                "hip_fringe_-1_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(186, 45)
                        .m_171481_(-0.8F, 0.0F, -0.45F, 1.6F, 10.86154F, 0.9F)
                        .m_171514_(194, 45)
                        .m_171481_(-0.4F, 10.08572F, -0.3F, 0.8F, 5.43077F, 0.6F),
                PartPose.m_171423_(-1.9F, 0.0F, 2.4F, -0.01482F, 0.0F, -0.13963F));
        // Front row at z −2.5; L = 5.63811 is the shortest hip fringe on this side.
        pelvis.m_171599_(
                "hip_fringe_-1_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(200, 45)
                        .m_171481_(-0.8F, 0.0F, -0.45F, 1.6F, 5.63811F, 0.9F)
                        .m_171514_(208, 45)
                        .m_171481_(-0.4F, 5.23538F, -0.3F, 0.8F, 2.81905F, 0.6F),
                PartPose.m_171423_(-2.8F, 0.0F, -2.5F, -0.05064F, 0.0F, -0.13963F));
        // Back row at z 2.4, pivot x −3.7, L = 9.19039.
        pelvis.m_171599_(
                "hip_fringe_-1_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(214, 45)
                        .m_171481_(-0.8F, 0.0F, -0.45F, 1.6F, 9.19039F, 0.9F)
                        .m_171514_(222, 45)
                        .m_171481_(-0.4F, 8.53394F, -0.3F, 0.8F, 4.5952F, 0.6F),
                PartPose.m_171423_(-3.7F, 0.0F, 2.4F, -0.08232F, 0.0F, -0.13963F));
        // Front row, outermost at x −4.6, and the only strand on this side with a positive x
        // rotation, 0.05824 rad.
        pelvis.m_171599_(
                "hip_fringe_-1_4",
                CubeListBuilder.m_171558_()
                        .m_171514_(228, 45)
                        .m_171481_(-0.8F, 0.0F, -0.45F, 1.6F, 12.00662F, 0.9F)
                        .m_171514_(236, 45)
                        .m_171481_(-0.4F, 11.149F, -0.3F, 0.8F, 6.00331F, 0.6F),
                PartPose.m_171423_(-4.6F, 0.0F, -2.5F, 0.05824F, 0.0F, -0.13963F));

        // Mirrors rib_-1_0 in position: pivot x +1.5, and the y and z rotations are negated. Boxes
        // start at 0 so the bar runs toward +x; the end pieces start at length − 1.0 and length −
        // 2.8, which for length 8.0 puts the 1.2-wide piece at 7.0 to 8.2 and the 2.8-wide piece
        // at 5.2 to 8.0. The bar and the 2.8-wide piece therefore match the other side's extents
        // exactly, while the 1.2-wide piece sits 0.2 further out.
        body.m_171599_(
                "rib_1_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 61)
                        .m_171481_(0.0F, -0.6F, -0.6F, 8.0F, 1.25F, 1.4F)
                        .m_171514_(22, 61)
                        .m_171481_(7.0F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(38, 61)
                        .m_171481_(5.2F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(1.5F, -19.0F, 3.0F, 0.0F, 0.08727F, -0.15708F));
        // For k = 1: length 7.52, so the end pieces start at 6.52 and 4.72; z rotation −0.12217
        // rad (−7°), the negation of rib_-1_1.
        body.m_171599_(
                "rib_1_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(50, 61)
                        .m_171481_(0.0F, -0.6F, -0.6F, 7.52F, 1.25F, 1.4F)
                        .m_171514_(72, 61)
                        .m_171481_(6.52F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(88, 61)
                        .m_171481_(4.72F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(1.5F, -16.7F, 3.0F, 0.0F, 0.08727F, -0.12217F));
        // For k = 2: length 7.04, end pieces at 6.04 and 4.24, z rotation −5°.
        body.m_171599_(
                "rib_1_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(100, 61)
                        .m_171481_(0.0F, -0.6F, -0.6F, 7.04F, 1.25F, 1.4F)
                        .m_171514_(122, 61)
                        .m_171481_(6.04F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(138, 61)
                        .m_171481_(4.24F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(1.5F, -14.4F, 3.0F, 0.0F, 0.08727F, -0.08727F));
        // For k = 3: length 6.56, end pieces at 5.56 and 3.76, pivot y −12.1.
        body.m_171599_(
                "rib_1_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(150, 61)
                        .m_171481_(0.0F, -0.6F, -0.6F, 6.56F, 1.25F, 1.4F)
                        .m_171514_(170, 61)
                        .m_171481_(5.56F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(186, 61)
                        .m_171481_(3.76F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(1.5F, -12.1F, 3.0F, 0.0F, 0.08727F, -0.05236F));
        // For k = 4: length 6.08, end pieces at 5.08 and 3.28, z rotation −0.01745 rad (−1°).
        body.m_171599_(
                "rib_1_4",
                CubeListBuilder.m_171558_()
                        .m_171514_(198, 61)
                        .m_171481_(0.0F, -0.6F, -0.6F, 6.08F, 1.25F, 1.4F)
                        .m_171514_(218, 61)
                        .m_171481_(5.08F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(234, 61)
                        .m_171481_(3.28F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(1.5F, -9.8F, 3.0F, 0.0F, 0.08727F, -0.01745F));
        // For k = 5 the z rotation turns positive at +1°, the point where the other side's turns
        // negative; offsets wrap to row 70 here.
        body.m_171599_(
                "rib_1_5",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 70)
                        .m_171481_(0.0F, -0.6F, -0.6F, 5.6F, 1.25F, 1.4F)
                        .m_171514_(18, 70)
                        .m_171481_(4.6F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(34, 70)
                        .m_171481_(2.8F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(1.5F, -7.5F, 3.0F, 0.0F, 0.08727F, 0.01745F));
        // For k = 6: length 5.12, end pieces at 4.12 and 2.32, pivot y −5.2.
        body.m_171599_(
                "rib_1_6",
                CubeListBuilder.m_171558_()
                        .m_171514_(46, 70)
                        .m_171481_(0.0F, -0.6F, -0.6F, 5.12F, 1.25F, 1.4F)
                        .m_171514_(64, 70)
                        .m_171481_(4.12F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(80, 70)
                        .m_171481_(2.32F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(1.5F, -5.2F, 3.0F, 0.0F, 0.08727F, 0.05236F));
        // For k = 7, the lowest: length 4.64, end pieces at 3.64 and 1.84, z rotation +0.08727 rad
        // (5°).
        body.m_171599_(
                "rib_1_7",
                CubeListBuilder.m_171558_()
                        .m_171514_(92, 70)
                        .m_171481_(0.0F, -0.6F, -0.6F, 4.64F, 1.25F, 1.4F)
                        .m_171514_(108, 70)
                        .m_171481_(3.64F, -0.5F, -4.7F, 1.2F, 1.3F, 5.0F)
                        .m_171514_(124, 70)
                        .m_171481_(1.84F, -0.4F, -4.8F, 2.8F, 1.15F, 1.1F),
                PartPose.m_171423_(1.5F, -2.9F, 3.0F, 0.0F, 0.08727F, 0.08727F));

        // Chest fringes on this side keep the same 12/13, 6/13 and 17.2/13 rule: L = 7.9116 gives
        // a second box at 7.30301 of length 3.65151 and a third at 10.46765. Pivots step 0.9 in x
        // from 1.0 to 7.3, but their y, z and rotations are set independently and are not the
        // negations of the other side's.
        body.m_171599_(
                "chest_fringe_1_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(136, 70)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 7.9116F, 0.8F)
                        .m_171514_(144, 70)
                        .m_171481_(-0.5F, 7.30301F, -0.32F, 1.0F, 3.65151F, 0.64F)
                        .m_171514_(150, 70)
                        .m_171481_(-0.23F, 10.46765F, -0.23F, 0.46F, 1.70404F, 0.46F),
                PartPose.m_171423_(1.0F, -22.91531F, -3.62638F, 0.01797F, 0.0F, -0.03081F));
        // Pivot x 1.9 with L = 9.60946, which puts the second box at 8.87027.
        body.m_171599_(
                "chest_fringe_1_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(156, 70)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 9.60946F, 0.8F)
                        .m_171514_(164, 70)
                        .m_171481_(-0.5F, 8.87027F, -0.32F, 1.0F, 4.43513F, 0.64F)
                        .m_171514_(170, 70)
                        .m_171481_(-0.23F, 12.71405F, -0.23F, 0.46F, 2.06973F, 0.46F),
                PartPose.m_171423_(1.9F, -21.33831F, -2.9063F, -0.00548F, 0.0F, 0.00709F));
        // Pivot x 2.8; L = 10.71698 makes this strand's 11 + 1 rows the tallest on row 70, which
        // is why the next row starts at 70 + 12 + 2 = 84.
        body.m_171599_(
                "chest_fringe_1_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(176, 70)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 10.71698F, 0.8F)
                        .m_171514_(184, 70)
                        .m_171481_(-0.5F, 9.89259F, -0.32F, 1.0F, 4.9463F, 0.64F)
                        .m_171514_(190, 70)
                        .m_171481_(-0.23F, 14.17938F, -0.23F, 0.46F, 2.30827F, 0.46F),
                PartPose.m_171423_(2.8F, -20.43657F, -3.40385F, 0.04676F, 0.0F, 0.02754F));
        // Pivot x 3.7, L = 8.34314.
        body.m_171599_(
                "chest_fringe_1_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(196, 70)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 8.34314F, 0.8F)
                        .m_171514_(204, 70)
                        .m_171481_(-0.5F, 7.70136F, -0.32F, 1.0F, 3.85068F, 0.64F)
                        .m_171514_(210, 70)
                        .m_171481_(-0.23F, 11.03861F, -0.23F, 0.46F, 1.79698F, 0.46F),
                PartPose.m_171423_(3.7F, -20.56541F, -3.62029F, 0.01962F, 0.0F, 0.05517F));
        // Pivot x 4.6 and the highest pivot on this side at y −22.96804, with the largest backward
        // x rotation here, −0.05128 rad.
        body.m_171599_(
                "chest_fringe_1_4",
                CubeListBuilder.m_171558_()
                        .m_171514_(216, 70)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 9.69787F, 0.8F)
                        .m_171514_(224, 70)
                        .m_171481_(-0.5F, 8.95188F, -0.32F, 1.0F, 4.47594F, 0.64F)
                        .m_171514_(230, 70)
                        .m_171481_(-0.23F, 12.83103F, -0.23F, 0.46F, 2.08877F, 0.46F),
                PartPose.m_171423_(4.6F, -22.96804F, -2.82092F, -0.05128F, 0.0F, 0.00371F));
        // Pivot x 5.5, L = 7.35927, with the only negative z rotation past the first strand on
        // this side.
        body.m_171599_(
                "chest_fringe_1_5",
                CubeListBuilder.m_171558_()
                        .m_171514_(236, 70)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 7.35927F, 0.8F)
                        .m_171514_(244, 70)
                        .m_171481_(-0.5F, 6.79318F, -0.32F, 1.0F, 3.39659F, 0.64F)
                        .m_171514_(250, 70)
                        .m_171481_(-0.23F, 9.73688F, -0.23F, 0.46F, 1.58507F, 0.46F),
                PartPose.m_171423_(5.5F, -21.21723F, -3.44317F, -0.00666F, 0.0F, -0.03573F));
        // Pivot x 6.4; offsets wrap to row 84 at column 0 because the previous strand's third box
        // ended at 250 + 6 = 256.
        body.m_171599_(
                "chest_fringe_1_6",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 84)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 7.27763F, 0.8F)
                        .m_171514_(8, 84)
                        .m_171481_(-0.5F, 6.71781F, -0.32F, 1.0F, 3.35891F, 0.64F)
                        .m_171514_(14, 84)
                        .m_171481_(-0.23F, 9.62887F, -0.23F, 0.46F, 1.56749F, 0.46F),
                PartPose.m_171423_(6.4F, -20.4558F, -2.99476F, -0.00162F, 0.0F, 0.04574F));
        // Outermost strand at x 7.3 and the longest on this side, L = 12.41839, so its third box
        // starts at 16.43049.
        body.m_171599_(
                "chest_fringe_1_7",
                CubeListBuilder.m_171558_()
                        .m_171514_(20, 84)
                        .m_171481_(-0.75F, 0.0F, -0.4F, 1.5F, 12.41839F, 0.8F)
                        .m_171514_(28, 84)
                        .m_171481_(-0.5F, 11.46313F, -0.32F, 1.0F, 5.73157F, 0.64F)
                        .m_171514_(34, 84)
                        .m_171481_(-0.23F, 16.43049F, -0.23F, 0.46F, 2.67473F, 0.46F),
                PartPose.m_171423_(7.3F, -20.37853F, -2.88334F, 0.04583F, 0.0F, 0.0135F));

        // Hip fringes here use the same 13/14 and half-length rule (L = 8.61753 gives 8.00199 and
        // 4.30877) and the same x and z pivots with x negated. The z rotation is +0.13963 rad
        // (+8°), the negation of the other side, but the x rotations are set independently.
        pelvis.m_171599_(
                "hip_fringe_1_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 84)
                        .m_171481_(-0.8F, 0.0F, -0.45F, 1.6F, 8.61753F, 0.9F)
                        .m_171514_(48, 84)
                        .m_171481_(-0.4F, 8.00199F, -0.3F, 0.8F, 4.30877F, 0.6F),
                PartPose.m_171423_(1.0F, 0.0F, -2.5F, -0.09053F, 0.0F, 0.13963F));
        // Back row at z 2.4, with a positive x rotation of 0.10223 rad where its counterpart has a
        // small negative one.
        pelvis.m_171599_(
                "hip_fringe_1_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(54, 84)
                        .m_171481_(-0.8F, 0.0F, -0.45F, 1.6F, 8.64912F, 0.9F)
                        .m_171514_(62, 84)
                        .m_171481_(-0.4F, 8.03133F, -0.3F, 0.8F, 4.32456F, 0.6F),
                PartPose.m_171423_(1.9F, 0.0F, 2.4F, 0.10223F, 0.0F, 0.13963F));
        // Front row at x 2.8 and the shortest on this side, L = 5.79962.
        pelvis.m_171599_(
                "hip_fringe_1_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(68, 84)
                        .m_171481_(-0.8F, 0.0F, -0.45F, 1.6F, 5.79962F, 0.9F)
                        .m_171514_(76, 84)
                        .m_171481_(-0.4F, 5.38536F, -0.3F, 0.8F, 2.89981F, 0.6F),
                PartPose.m_171423_(2.8F, 0.0F, -2.5F, 0.03657F, 0.0F, 0.13963F));
        // Back row at x 3.7, L = 6.56686, giving a second box from 6.0978.
        pelvis.m_171599_(
                "hip_fringe_1_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(82, 84)
                        .m_171481_(-0.8F, 0.0F, -0.45F, 1.6F, 6.56686F, 0.9F)
                        .m_171514_(90, 84)
                        .m_171481_(-0.4F, 6.0978F, -0.3F, 0.8F, 3.28343F, 0.6F),
                PartPose.m_171423_(3.7F, 0.0F, 2.4F, -0.10322F, 0.0F, 0.13963F));
        // Outermost at x 4.6 and the longest hip fringe, L = 12.50097, so its second box reaches
        // 11.60804 + 6.25049 = 17.85853 below the pivot.
        pelvis.m_171599_(
                "hip_fringe_1_4",
                CubeListBuilder.m_171558_()
                        .m_171514_(96, 84)
                        .m_171481_(-0.8F, 0.0F, -0.45F, 1.6F, 12.50097F, 0.9F)
                        .m_171514_(104, 84)
                        .m_171481_(-0.4F, 11.60804F, -0.3F, 0.8F, 6.25049F, 0.6F),
                PartPose.m_171423_(4.6F, 0.0F, -2.5F, 0.059F, 0.0F, 0.13963F));

        // Neck pivot at body y −22 is the top face of the crossbar, slightly back of centre at z
        // −0.5. Its 4×3.5×4 box runs from y −3 to 0.5, sinking half a unit into the crossbar.
        PartDefinition neck = body.m_171599_(
                "neck",
                CubeListBuilder.m_171558_()
                        .m_171514_(110, 84)
                        .m_171481_(-2.0F, -3.0F, -2.0F, 4.0F, 3.5F, 4.0F),
                PartPose.m_171423_(0.0F, -22.0F, -0.5F, 0.0F, 0.0F, 0.0F));

        // Head pivot at neck y −3 is the top of the neck box, tilted −0.05236 rad (−3°) about x.
        // The main 9×9.5×8 box spans y −9.5 to 0 with its front at z −4.2. Four box pairs mirror
        // about x 0: −4.2 to −1.0 with 1.0 to 4.2, −3.7 to −1.5 with 1.5 to 3.7, −3.15 to −2.05
        // with 2.05 to 3.15, and −4.2 to −3.4 with 3.4 to 4.2. The first three of each set shrink
        // while their front faces step from z −4.45 to −4.85 to −5.09, so they stand proud of the
        // front face. The last box is centred, 2.4 wide, starting at z −5.5.
        PartDefinition head = neck.m_171599_(
                "head",
                CubeListBuilder.m_171558_()
                        .m_171514_(128, 84)
                        .m_171481_(-4.5F, -9.5F, -4.2F, 9.0F, 9.5F, 8.0F)
                        .m_171514_(164, 84)
                        .m_171481_(-4.0F, -1.8F, -4.4F, 8.0F, 2.0F, 6.0F)
                        .m_171514_(194, 84)
                        .m_171481_(-4.2F, -6.4F, -4.45F, 3.2F, 3.4F, 0.7F)
                        .m_171514_(206, 84)
                        .m_171481_(-3.7F, -5.9F, -4.85F, 2.2F, 2.3F, 0.4F)
                        .m_171514_(216, 84)
                        .m_171481_(-3.15F, -5.4F, -5.09F, 1.1F, 1.3F, 0.15F)
                        .m_171514_(224, 84)
                        .m_171481_(-4.2F, -3.5F, -4.5F, 0.8F, 4.7F, 0.8F)
                        .m_171514_(230, 84)
                        .m_171481_(1.0F, -6.4F, -4.45F, 3.2F, 3.4F, 0.7F)
                        .m_171514_(242, 84)
                        .m_171481_(1.5F, -5.9F, -4.85F, 2.2F, 2.3F, 0.4F)
                        .m_171514_(0, 104)
                        .m_171481_(2.05F, -5.4F, -5.09F, 1.1F, 1.3F, 0.15F)
                        .m_171514_(8, 104)
                        .m_171481_(3.4F, -3.5F, -4.5F, 0.8F, 4.7F, 0.8F)
                        .m_171514_(14, 104)
                        .m_171481_(-1.2F, -4.2F, -5.5F, 2.4F, 3.3F, 1.8F),
                PartPose.m_171423_(0.0F, -3.0F, -0.6F, -0.05236F, 0.0F, 0.0F));

        // upper_beak pivots on the head's front face at z −4.2, 2.2 units above the head pivot,
        // tilted −0.20944 rad (−12°); it is kept in a local because the six hook boxes hang from
        // it.
        PartDefinition upperBeak = head.m_171599_(
                "upper_beak",
                CubeListBuilder.m_171558_()
                        .m_171514_(26, 104)
                        .m_171481_(-1.65F, -1.0F, -3.0F, 3.3F, 2.8F, 3.6F),
                PartPose.m_171423_(0.0F, -2.2F, -4.2F, -0.20944F, 0.0F, 0.0F));
        // All six hooks are direct children of upper_beak rather than of each other, so their
        // tilts do not compound: hook k sits at y 0.5 + 0.95k, z −2.5 − 1.65k, with an x rotation
        // of 10k° (0.17453 rad per step) and a width of 2.8 − 0.38k centred on x 0. Hook 0 has no
        // rotation.
        upperBeak.m_171599_(
                "beak_hook_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(44, 104)
                        .m_171481_(-1.4F, -0.55F, -2.0F, 2.8F, 1.3F, 2.2F),
                PartPose.m_171423_(0.0F, 0.5F, -2.5F, 0.0F, 0.0F, 0.0F));
        // For k = 1: y 1.45, z −4.15, 0.17453 rad (10°), width 2.42.
        upperBeak.m_171599_(
                "beak_hook_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(58, 104)
                        .m_171481_(-1.21F, -0.55F, -2.0F, 2.42F, 1.3F, 2.2F),
                PartPose.m_171423_(0.0F, 1.45F, -4.15F, 0.17453F, 0.0F, 0.0F));
        // For k = 2: y 2.4, z −5.8, 0.34907 rad (20°), width 2.04.
        upperBeak.m_171599_(
                "beak_hook_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(72, 104)
                        .m_171481_(-1.02F, -0.55F, -2.0F, 2.04F, 1.3F, 2.2F),
                PartPose.m_171423_(0.0F, 2.4F, -5.8F, 0.34907F, 0.0F, 0.0F));
        // For k = 3: y 3.35, z −7.45, 0.5236 rad (30°), width 1.66.
        upperBeak.m_171599_(
                "beak_hook_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(86, 104)
                        .m_171481_(-0.83F, -0.55F, -2.0F, 1.66F, 1.3F, 2.2F),
                PartPose.m_171423_(0.0F, 3.35F, -7.45F, 0.5236F, 0.0F, 0.0F));
        // For k = 4: y 4.3, z −9.1, 0.69813 rad (40°), width 1.28.
        upperBeak.m_171599_(
                "beak_hook_4",
                CubeListBuilder.m_171558_()
                        .m_171514_(98, 104)
                        .m_171481_(-0.64F, -0.55F, -2.0F, 1.28F, 1.3F, 2.2F),
                PartPose.m_171423_(0.0F, 4.3F, -9.1F, 0.69813F, 0.0F, 0.0F));
        // For k = 5, the last hook: y 5.25, z −10.75, 0.87266 rad (50°), width 0.9.
        upperBeak.m_171599_(
                "beak_hook_5",
                CubeListBuilder.m_171558_()
                        .m_171514_(110, 104)
                        .m_171481_(-0.45F, -0.55F, -2.0F, 0.9F, 1.3F, 2.2F),
                PartPose.m_171423_(0.0F, 5.25F, -10.75F, 0.87266F, 0.0F, 0.0F));

        // The jaw hangs from head, not from upper_beak, so it does not follow the beak's −12°
        // tilt; its own pivot is at y −1, z −4 with −0.13963 rad (−8°). Its five boxes are each 3
        // tall and start 2.7 apart (y 0, 2.7, 5.4, 8.1, 10.8), so each overlaps the one above by
        // 0.3. Each step moves 0.45 toward −z and narrows by 0.37, from 2.55 to 1.07, with the
        // minimum x always at −width/2 to stay centred.
        head.m_171599_(
                "jaw",
                CubeListBuilder.m_171558_()
                        .m_171514_(120, 104)
                        .m_171481_(-1.275F, 0.0F, -1.7F, 2.55F, 3.0F, 1.9F)
                        .m_171514_(132, 104)
                        .m_171481_(-1.09F, 2.7F, -2.15F, 2.18F, 3.0F, 1.9F)
                        .m_171514_(144, 104)
                        .m_171481_(-0.905F, 5.4F, -2.6F, 1.81F, 3.0F, 1.9F)
                        .m_171514_(154, 104)
                        .m_171481_(-0.72F, 8.1F, -3.05F, 1.44F, 3.0F, 1.9F)
                        .m_171514_(164, 104)
                        .m_171481_(-0.535F, 10.8F, -3.5F, 1.07F, 3.0F, 1.9F),
                PartPose.m_171423_(0.0F, -1.0F, -4.0F, -0.13963F, 0.0F, 0.0F));

        // right_arm pivots on the body at x −9, y −20, with a 0.19199 rad (11°) z rotation. The
        // main 3.4×21×3.8 box spans y −1 to 20, with a wider 4×4×4.4 block at its top. Four
        // 0.9-wide strips sit on the negative-x face (−1.95 to −1.05), starting 2.8 apart at y 2.0
        // and each 1 shorter (7.5, 6.5, 5.5, 4.5), so they end at 9.5, 11.3, 13.1 and 14.9.
        PartDefinition rightArm = body.m_171599_(
                "right_arm",
                CubeListBuilder.m_171558_()
                        .m_171514_(174, 104)
                        .m_171481_(-1.7F, -1.0F, -1.9F, 3.4F, 21.0F, 3.8F)
                        .m_171514_(192, 104)
                        .m_171481_(-2.0F, -0.9F, -2.2F, 4.0F, 4.0F, 4.4F)
                        .m_171514_(212, 104)
                        .m_171481_(-1.95F, 2.0F, -1.4F, 0.9F, 7.5F, 2.5F)
                        .m_171514_(222, 104)
                        .m_171481_(-1.95F, 4.8F, -1.4F, 0.9F, 6.5F, 2.5F)
                        .m_171514_(232, 104)
                        .m_171481_(-1.95F, 7.6F, -1.4F, 0.9F, 5.5F, 2.5F)
                        .m_171514_(242, 104)
                        .m_171481_(-1.95F, 10.4F, -1.4F, 0.9F, 4.5F, 2.5F),
                PartPose.m_171423_(-9.0F, -20.0F, 0.0F, 0.0F, 0.0F, 0.19199F));

        // Forearm pivots at arm y 19, one unit above the arm box's lower end at 20, so the two
        // boxes overlap at the joint; it turns −0.12217 rad (−7°) about x and −0.08727 rad (−5°)
        // about z. Its 2.7×20×3 box spans y 0 to 20, a 3.6-wide block covers y 1 to 7, and a
        // 0.8×13×0.6 strip sits on the −z face.
        PartDefinition rightForearm = rightArm.m_171599_(
                "right_forearm",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 131)
                        .m_171481_(-1.35F, 0.0F, -1.5F, 2.7F, 20.0F, 3.0F)
                        .m_171514_(14, 131)
                        .m_171481_(-1.8F, 1.0F, -1.8F, 3.6F, 6.0F, 3.6F)
                        .m_171514_(32, 131)
                        .m_171481_(-0.5F, 5.0F, -1.8F, 0.8F, 13.0F, 0.6F),
                PartPose.m_171423_(0.0F, 19.0F, 0.0F, -0.12217F, 0.0F, -0.08727F));

        // Hand pivots at forearm y 19, again one unit inside the 20-long box, with a −0.13963 rad
        // (−8°) z rotation; its box spans y −1 to 4.
        PartDefinition rightHand = rightForearm.m_171599_(
                "right_hand",
                CubeListBuilder.m_171558_()
                        .m_171514_(38, 131)
                        .m_171481_(-2.15F, -1.0F, -1.2F, 4.3F, 5.0F, 2.4F),
                PartPose.m_171423_(0.0F, 19.0F, 0.0F, 0.05236F, 0.0F, -0.13963F));

        // Four fingers pivot on the hand at y 3 and x −1.65, −0.55, 0.55, 1.65, 1.1 apart, with z
        // rotations of 12°, 4°, −4° and −12° fanning them; the outer two are 4.6 long, the inner
        // two 5.5. Each finger carries a claw and the claw carries a tip, so rotations accumulate
        // down the chain.
        PartDefinition rightFinger0 = rightHand.m_171599_(
                "right_finger_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(56, 131)
                        .m_171481_(-0.38F, 0.0F, -0.55F, 0.76F, 4.6F, 1.1F),
                PartPose.m_171423_(-1.65F, 3.0F, 0.0F, 0.00899F, 0.0F, 0.20944F));
        // Claw pivot y 4.6 equals this finger's length, so the claw starts at the finger's end,
        // offset 0.1 toward −z; it bends −0.43633 rad (−25°).
        PartDefinition rightClaw0 = rightFinger0.m_171599_(
                "right_claw_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(64, 131)
                        .m_171481_(-0.3F, 0.0F, -0.45F, 0.6F, 3.5F, 0.9F),
                PartPose.m_171423_(0.0F, 4.6F, -0.1F, -0.43633F, 0.0F, 0.0F));
        // Tip pivot at y 3.2 lies 0.3 inside the 3.5-long claw; its −0.48869 rad (−28°) adds to
        // the claw's bend, giving −53° relative to the finger.
        rightClaw0.m_171599_(
                "right_tip_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(70, 131)
                        .m_171481_(-0.16F, 0.0F, -0.25F, 0.32F, 2.6F, 0.5F),
                PartPose.m_171423_(0.0F, 3.2F, 0.0F, -0.48869F, 0.0F, 0.0F));

        // An inner finger, 5.5 long, at x −0.55 with a 0.06981 rad (4°) z rotation.
        PartDefinition rightFinger1 = rightHand.m_171599_(
                "right_finger_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(76, 131)
                        .m_171481_(-0.38F, 0.0F, -0.55F, 0.76F, 5.5F, 1.1F),
                PartPose.m_171423_(-0.55F, 3.0F, 0.0F, 0.06831F, 0.0F, 0.06981F));
        // Claw pivot y 5.5 matches the longer inner finger, so both finger lengths keep the claw
        // at the finger's end.
        PartDefinition rightClaw1 = rightFinger1.m_171599_(
                "right_claw_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(84, 131)
                        .m_171481_(-0.3F, 0.0F, -0.45F, 0.6F, 3.5F, 0.9F),
                PartPose.m_171423_(0.0F, 5.5F, -0.1F, -0.43633F, 0.0F, 0.0F));
        // Same 3.2 pivot and −28° bend as every tip.
        rightClaw1.m_171599_(
                "right_tip_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(90, 131)
                        .m_171481_(-0.16F, 0.0F, -0.25F, 0.32F, 2.6F, 0.5F),
                PartPose.m_171423_(0.0F, 3.2F, 0.0F, -0.48869F, 0.0F, 0.0F));

        // The other inner finger, at x 0.55 with −4°.
        PartDefinition rightFinger2 = rightHand.m_171599_(
                "right_finger_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(96, 131)
                        .m_171481_(-0.38F, 0.0F, -0.55F, 0.76F, 5.5F, 1.1F),
                PartPose.m_171423_(0.55F, 3.0F, 0.0F, 0.04508F, 0.0F, -0.06981F));
        // Claw pivot at 5.5 for the 5.5-long finger.
        PartDefinition rightClaw2 = rightFinger2.m_171599_(
                "right_claw_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(104, 131)
                        .m_171481_(-0.3F, 0.0F, -0.45F, 0.6F, 3.5F, 0.9F),
                PartPose.m_171423_(0.0F, 5.5F, -0.1F, -0.43633F, 0.0F, 0.0F));
        // Tip identical to the other tips.
        rightClaw2.m_171599_(
                "right_tip_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(110, 131)
                        .m_171481_(-0.16F, 0.0F, -0.25F, 0.32F, 2.6F, 0.5F),
                PartPose.m_171423_(0.0F, 3.2F, 0.0F, -0.48869F, 0.0F, 0.0F));

        // Outer finger at x 1.65, 4.6 long, with −0.20944 rad (−12°).
        PartDefinition rightFinger3 = rightHand.m_171599_(
                "right_finger_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(116, 131)
                        .m_171481_(-0.38F, 0.0F, -0.55F, 0.76F, 4.6F, 1.1F),
                PartPose.m_171423_(1.65F, 3.0F, 0.0F, 0.04017F, 0.0F, -0.20944F));
        // Claw pivot 4.6, matching this shorter outer finger.
        PartDefinition rightClaw3 = rightFinger3.m_171599_(
                "right_claw_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(124, 131)
                        .m_171481_(-0.3F, 0.0F, -0.45F, 0.6F, 3.5F, 0.9F),
                PartPose.m_171423_(0.0F, 4.6F, -0.1F, -0.43633F, 0.0F, 0.0F));
        // Last tip of the right hand.
        rightClaw3.m_171599_(
                "right_tip_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(130, 131)
                        .m_171481_(-0.16F, 0.0F, -0.25F, 0.32F, 2.6F, 0.5F),
                PartPose.m_171423_(0.0F, 3.2F, 0.0F, -0.48869F, 0.0F, 0.0F));

        // Thumb hangs directly from the hand at x −2.0, y 0.7, just inside the hand box's edge at
        // −2.15, with a 0.55851 rad (32°) z rotation; it is 5.2 long and carries no claw.
        rightHand.m_171599_(
                "right_thumb",
                CubeListBuilder.m_171558_()
                        .m_171514_(136, 131)
                        .m_171481_(-0.45F, 0.0F, -0.5F, 0.9F, 5.2F, 1.0F),
                PartPose.m_171423_(-2.0F, 0.7F, 0.0F, 0.10472F, 0.0F, 0.55851F));

        // right_leg hangs from the pelvis at x −4.1, y 1, turned −0.08727 rad (−5°) about x and
        // 0.12217 rad (7°) about z. Its 3.3×17×3.6 box spans y 0 to 17, and a wider 3.8×5×4 block
        // covers y 1 to 6.
        PartDefinition rightLeg = pelvis.m_171599_(
                "right_leg",
                CubeListBuilder.m_171558_()
                        .m_171514_(142, 131)
                        .m_171481_(-1.65F, 0.0F, -1.8F, 3.3F, 17.0F, 3.6F)
                        .m_171514_(160, 131)
                        .m_171481_(-1.9F, 1.0F, -2.0F, 3.8F, 5.0F, 4.0F),
                PartPose.m_171423_(-4.1F, 1.0F, 0.0F, -0.08727F, 0.0F, 0.12217F));

        // Shin pivots at leg y 16, one unit inside the 17-long leg box, turned 0.13963 rad (8°)
        // about x and −0.06981 rad (−4°) about z. Its 2.6×18.6×2.7 box spans y 0 to 18.6, with a
        // 3.4-wide block over the top 4 units and a thin strip on the −z face.
        PartDefinition rightShin = rightLeg.m_171599_(
                "right_shin",
                CubeListBuilder.m_171558_()
                        .m_171514_(178, 131)
                        .m_171481_(-1.3F, 0.0F, -1.35F, 2.6F, 18.6F, 2.7F)
                        .m_171514_(192, 131)
                        .m_171481_(-1.7F, 0.0F, -1.7F, 3.4F, 4.0F, 3.4F)
                        .m_171514_(210, 131)
                        .m_171481_(-0.6F, 2.0F, -1.6F, 1.2F, 12.0F, 0.6F),
                PartPose.m_171423_(0.0F, 16.0F, 0.0F, 0.13963F, 0.0F, -0.06981F));
        // Foot pivots at shin y 18, 0.6 inside the shin box, turned −0.05236 rad (−3°). The
        // 3.4×1.8×5.2 box spans z −3.8 to 1.4; three 0.65-wide boxes at x −1.25, −0.3 and 0.65,
        // 0.95 apart, reach to z −4.6 beyond its −z edge.
        rightShin.m_171599_(
                "right_foot",
                CubeListBuilder.m_171558_()
                        .m_171514_(218, 131)
                        .m_171481_(-1.7F, -0.4F, -3.8F, 3.4F, 1.8F, 5.2F)
                        .m_171514_(240, 131)
                        .m_171481_(-1.25F, 0.3F, -4.6F, 0.65F, 1.0F, 1.5F)
                        .m_171514_(248, 131)
                        .m_171481_(-0.3F, 0.3F, -4.6F, 0.65F, 1.0F, 1.5F)
                        .m_171514_(0, 156)
                        .m_171481_(0.65F, 0.3F, -4.6F, 0.65F, 1.0F, 1.5F),
                PartPose.m_171423_(0.0F, 18.0F, 0.0F, -0.05236F, 0.0F, 0.0F));

        // left_arm mirrors right_arm in position: pivot x +9, z rotation −0.19199 rad, and the
        // four strips move to the positive-x face (1.05 to 1.95) with the same y starts and
        // heights. Only the texture offsets differ, since each box has its own region of the
        // sheet.
        PartDefinition leftArm = body.m_171599_(
                "left_arm",
                CubeListBuilder.m_171558_()
                        .m_171514_(8, 156)
                        .m_171481_(-1.7F, -1.0F, -1.9F, 3.4F, 21.0F, 3.8F)
                        .m_171514_(26, 156)
                        .m_171481_(-2.0F, -0.9F, -2.2F, 4.0F, 4.0F, 4.4F)
                        .m_171514_(46, 156)
                        .m_171481_(1.05F, 2.0F, -1.4F, 0.9F, 7.5F, 2.5F)
                        .m_171514_(56, 156)
                        .m_171481_(1.05F, 4.8F, -1.4F, 0.9F, 6.5F, 2.5F)
                        .m_171514_(66, 156)
                        .m_171481_(1.05F, 7.6F, -1.4F, 0.9F, 5.5F, 2.5F)
                        .m_171514_(76, 156)
                        .m_171481_(1.05F, 10.4F, -1.4F, 0.9F, 4.5F, 2.5F),
                PartPose.m_171423_(9.0F, -20.0F, 0.0F, 0.0F, 0.0F, -0.19199F));

        // Forearm matches the right one except for a +0.08727 rad (5°) z rotation.
        PartDefinition leftForearm = leftArm.m_171599_(
                "left_forearm",
                CubeListBuilder.m_171558_()
                        .m_171514_(86, 156)
                        .m_171481_(-1.35F, 0.0F, -1.5F, 2.7F, 20.0F, 3.0F)
                        .m_171514_(100, 156)
                        .m_171481_(-1.8F, 1.0F, -1.8F, 3.6F, 6.0F, 3.6F)
                        .m_171514_(118, 156)
                        .m_171481_(-0.5F, 5.0F, -1.8F, 0.8F, 13.0F, 0.6F),
                PartPose.m_171423_(0.0F, 19.0F, 0.0F, -0.12217F, 0.0F, 0.08727F));

        // Hand z rotation is +0.13963 rad, the negation of the right hand's.
        PartDefinition leftHand = leftForearm.m_171599_(
                "left_hand",
                CubeListBuilder.m_171558_()
                        .m_171514_(124, 156)
                        .m_171481_(-2.15F, -1.0F, -1.2F, 4.3F, 5.0F, 2.4F),
                PartPose.m_171423_(0.0F, 19.0F, 0.0F, 0.05236F, 0.0F, 0.13963F));

        // Left fingers reuse the right hand's x pivots and z rotations, so finger 0 is again at x
        // −1.65 with +12°; this fan is not mirrored. Only the small x rotations differ from the
        // right hand's.
        PartDefinition leftFinger0 = leftHand.m_171599_(
                "left_finger_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(142, 156)
                        .m_171481_(-0.38F, 0.0F, -0.55F, 0.76F, 4.6F, 1.1F),
                PartPose.m_171423_(-1.65F, 3.0F, 0.0F, -0.09732F, 0.0F, 0.20944F));
        // Claw pivot 4.6 matches this 4.6-long finger, as on the right hand.
        PartDefinition leftClaw0 = leftFinger0.m_171599_(
                "left_claw_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(150, 156)
                        .m_171481_(-0.3F, 0.0F, -0.45F, 0.6F, 3.5F, 0.9F),
                PartPose.m_171423_(0.0F, 4.6F, -0.1F, -0.43633F, 0.0F, 0.0F));
        // Tip with the shared 3.2 pivot and −28° bend.
        leftClaw0.m_171599_(
                "left_tip_0",
                CubeListBuilder.m_171558_()
                        .m_171514_(156, 156)
                        .m_171481_(-0.16F, 0.0F, -0.25F, 0.32F, 2.6F, 0.5F),
                PartPose.m_171423_(0.0F, 3.2F, 0.0F, -0.48869F, 0.0F, 0.0F));

        // Inner finger at x −0.55, 5.5 long, with x rotation 0.05656 rad.
        PartDefinition leftFinger1 = leftHand.m_171599_(
                "left_finger_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(162, 156)
                        .m_171481_(-0.38F, 0.0F, -0.55F, 0.76F, 5.5F, 1.1F),
                PartPose.m_171423_(-0.55F, 3.0F, 0.0F, 0.05656F, 0.0F, 0.06981F));
        // Claw pivot 5.5 for the longer inner finger.
        PartDefinition leftClaw1 = leftFinger1.m_171599_(
                "left_claw_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(170, 156)
                        .m_171481_(-0.3F, 0.0F, -0.45F, 0.6F, 3.5F, 0.9F),
                PartPose.m_171423_(0.0F, 5.5F, -0.1F, -0.43633F, 0.0F, 0.0F));
        // Tip identical to the others.
        leftClaw1.m_171599_(
                "left_tip_1",
                CubeListBuilder.m_171558_()
                        .m_171514_(176, 156)
                        .m_171481_(-0.16F, 0.0F, -0.25F, 0.32F, 2.6F, 0.5F),
                PartPose.m_171423_(0.0F, 3.2F, 0.0F, -0.48869F, 0.0F, 0.0F));

        // Inner finger at x 0.55 with a −0.07246 rad x rotation.
        PartDefinition leftFinger2 = leftHand.m_171599_(
                "left_finger_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(182, 156)
                        .m_171481_(-0.38F, 0.0F, -0.55F, 0.76F, 5.5F, 1.1F),
                PartPose.m_171423_(0.55F, 3.0F, 0.0F, -0.07246F, 0.0F, -0.06981F));
        // Claw at 5.5 again.
        PartDefinition leftClaw2 = leftFinger2.m_171599_(
                "left_claw_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(190, 156)
                        .m_171481_(-0.3F, 0.0F, -0.45F, 0.6F, 3.5F, 0.9F),
                PartPose.m_171423_(0.0F, 5.5F, -0.1F, -0.43633F, 0.0F, 0.0F));
        // Tip with the same −28° bend.
        leftClaw2.m_171599_(
                "left_tip_2",
                CubeListBuilder.m_171558_()
                        .m_171514_(196, 156)
                        .m_171481_(-0.16F, 0.0F, -0.25F, 0.32F, 2.6F, 0.5F),
                PartPose.m_171423_(0.0F, 3.2F, 0.0F, -0.48869F, 0.0F, 0.0F));

        // Outer finger at x 1.65 with −12°, 4.6 long.
        PartDefinition leftFinger3 = leftHand.m_171599_(
                "left_finger_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(202, 156)
                        .m_171481_(-0.38F, 0.0F, -0.55F, 0.76F, 4.6F, 1.1F),
                PartPose.m_171423_(1.65F, 3.0F, 0.0F, -0.01312F, 0.0F, -0.20944F));
        // Claw pivot 4.6 for this outer finger.
        PartDefinition leftClaw3 = leftFinger3.m_171599_(
                "left_claw_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(210, 156)
                        .m_171481_(-0.3F, 0.0F, -0.45F, 0.6F, 3.5F, 0.9F),
                PartPose.m_171423_(0.0F, 4.6F, -0.1F, -0.43633F, 0.0F, 0.0F));
        // Last tip; the left hand has the same four finger, claw and tip chains as the right.
        leftClaw3.m_171599_(
                "left_tip_3",
                CubeListBuilder.m_171558_()
                        .m_171514_(216, 156)
                        .m_171481_(-0.16F, 0.0F, -0.25F, 0.32F, 2.6F, 0.5F),
                PartPose.m_171423_(0.0F, 3.2F, 0.0F, -0.48869F, 0.0F, 0.0F));

        // Unlike the fingers, the thumb is mirrored: x +2.0 and a −0.55851 rad (−32°) z rotation.
        leftHand.m_171599_(
                "left_thumb",
                CubeListBuilder.m_171558_()
                        .m_171514_(222, 156)
                        .m_171481_(-0.45F, 0.0F, -0.5F, 0.9F, 5.2F, 1.0F),
                PartPose.m_171423_(2.0F, 0.7F, 0.0F, 0.10472F, 0.0F, -0.55851F));

        // left_leg mirrors right_leg in x and z rotation: pivot x +4.1, z rotation −0.12217 rad,
        // and the same −5° about x.
        PartDefinition leftLeg = pelvis.m_171599_(
                "left_leg",
                CubeListBuilder.m_171558_()
                        .m_171514_(228, 156)
                        .m_171481_(-1.65F, 0.0F, -1.8F, 3.3F, 17.0F, 3.6F)
                        .m_171514_(0, 183)
                        .m_171481_(-1.9F, 1.0F, -2.0F, 3.8F, 5.0F, 4.0F),
                PartPose.m_171423_(4.1F, 1.0F, 0.0F, -0.08727F, 0.0F, -0.12217F));

        // Shin z rotation +0.06981 rad, the negation of the right shin's.
        PartDefinition leftShin = leftLeg.m_171599_(
                "left_shin",
                CubeListBuilder.m_171558_()
                        .m_171514_(18, 183)
                        .m_171481_(-1.3F, 0.0F, -1.35F, 2.6F, 18.6F, 2.7F)
                        .m_171514_(32, 183)
                        .m_171481_(-1.7F, 0.0F, -1.7F, 3.4F, 4.0F, 3.4F)
                        .m_171514_(50, 183)
                        .m_171481_(-0.6F, 2.0F, -1.6F, 1.2F, 12.0F, 0.6F),
                PartPose.m_171423_(0.0F, 16.0F, 0.0F, 0.13963F, 0.0F, 0.06981F));
        // Foot boxes match the right foot exactly, including the three boxes at x −1.25, −0.3 and
        // 0.65, so the foot layout is not mirrored.
        leftShin.m_171599_(
                "left_foot",
                CubeListBuilder.m_171558_()
                        .m_171514_(58, 183)
                        .m_171481_(-1.7F, -0.4F, -3.8F, 3.4F, 1.8F, 5.2F)
                        .m_171514_(80, 183)
                        .m_171481_(-1.25F, 0.3F, -4.6F, 0.65F, 1.0F, 1.5F)
                        .m_171514_(88, 183)
                        .m_171481_(-0.3F, 0.3F, -4.6F, 0.65F, 1.0F, 1.5F)
                        .m_171514_(96, 183)
                        .m_171481_(0.65F, 0.3F, -4.6F, 0.65F, 1.0F, 1.5F),
                PartPose.m_171423_(0.0F, 18.0F, 0.0F, -0.05236F, 0.0F, 0.0F));

        // 256 by 256 is the sheet the offsets were packed into, with columns wrapping at 256. The
        // last row starts at 183, and its tallest box, the 2.6×18.6×2.7 shin, reserves 3 + 19 + 2
        // = 24 rows, ending at 207. A smaller sheet would push boxes off it.
        return LayerDefinition.m_171565_(mesh, 256, 256);
    }
}
