/*
 * Lists every part name HuskModel can index. HuskModel.collect tests each of these names at every
 * node, so a baked child whose name is absent here is never reachable through p. Ribs and fringes
 * are split by -1 and 1, limbs by left and right.
 */
package de.zenmelio.frosthusk.client;

public final class HuskPartNames {
    /**
     * Ribs and chest fringes run 0 to 7, hip fringes 0 to 4 and beak hooks 0 to 5. The finger
     * suffixes 0 to 3 match the finger loop in HuskModel.m_6973_, and each name should appear only
     * once in the baked tree, since the index keeps one part per name.
     */
    public static final String[] ALL = {"root", "pelvis", "body",
            "rib_-1_0", "rib_-1_1", "rib_-1_2", "rib_-1_3", "rib_-1_4", "rib_-1_5", "rib_-1_6", "rib_-1_7",
            "chest_fringe_-1_0", "chest_fringe_-1_1", "chest_fringe_-1_2", "chest_fringe_-1_3",
            "chest_fringe_-1_4", "chest_fringe_-1_5", "chest_fringe_-1_6", "chest_fringe_-1_7",
            "hip_fringe_-1_0", "hip_fringe_-1_1", "hip_fringe_-1_2", "hip_fringe_-1_3", "hip_fringe_-1_4",
            "rib_1_0", "rib_1_1", "rib_1_2", "rib_1_3", "rib_1_4", "rib_1_5", "rib_1_6", "rib_1_7",
            "chest_fringe_1_0", "chest_fringe_1_1", "chest_fringe_1_2", "chest_fringe_1_3",
            "chest_fringe_1_4", "chest_fringe_1_5", "chest_fringe_1_6", "chest_fringe_1_7",
            "hip_fringe_1_0", "hip_fringe_1_1", "hip_fringe_1_2", "hip_fringe_1_3", "hip_fringe_1_4",
            "neck", "head", "upper_beak",
            "beak_hook_0", "beak_hook_1", "beak_hook_2", "beak_hook_3", "beak_hook_4", "beak_hook_5",
            "jaw", "right_arm", "right_forearm", "right_hand",
            "right_finger_0", "right_claw_0", "right_tip_0",
            "right_finger_1", "right_claw_1", "right_tip_1",
            "right_finger_2", "right_claw_2", "right_tip_2",
            "right_finger_3", "right_claw_3", "right_tip_3",
            "right_thumb", "right_leg", "right_shin", "right_foot",
            "left_arm", "left_forearm", "left_hand",
            "left_finger_0", "left_claw_0", "left_tip_0",
            "left_finger_1", "left_claw_1", "left_tip_1",
            "left_finger_2", "left_claw_2", "left_tip_2",
            "left_finger_3", "left_claw_3", "left_tip_3",
            "left_thumb", "left_leg", "left_shin", "left_foot"};
}
