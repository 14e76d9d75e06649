/*
 * Checks the husk's model as drawn for a client copy: a server husk and its copy in a ClientLevel
 * are ticked in step, then ClientRegistry renders the copy and the test reads rotations of named
 * baked parts or the vertices sent for each texture.
 */
package de.zenmelio.frosthusk.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.zenmelio.frosthusk.FrostHusk;
import de.zenmelio.frosthusk.FrostHuskEntity;
import de.zenmelio.frosthusk.Stage;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import standin.ClientRegistry;

class HuskRendererTest {
    private Stage stage;
    private ClientLevel client;
    private FrostHuskEntity husk, copy;

    @BeforeEach
    void husk(@TempDir Path world) throws Exception {
        stage = new Stage(world);
        client = new ClientLevel(stage.level);
        husk = stage.husk(0, 0);
        husk.m_21530_();
        copy = FrostHusk.HUSK.get().m_20615_(client);
        // Pairs the server husk with its copy, which client.tick then updates each tick after the
        // server's.
        client.track(husk, copy);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) { stage.tick(1); client.tick(); }
    }

    /** Renders the client copy and returns the baked part of that name, posed for the frame. */
    private ModelPart render(String part, float partial) {
        ClientRegistry.render(copy, partial);
        return ClientRegistry.part(ClientRegistry.baked(HuskRenderer.LAYER), part);
    }

    @Test
    void aBiteOpensTheJawAndLeansTheBody() {
        tick(2);
        // Resting angles taken before any player is near; the bite must raise them by more than
        // 0.15 for the jaw and 0.2 for the body.
        float jaw = render("jaw", 0.0F).f_104203_, body = render("body", 0.0F).f_104203_;
        husk.beginHunt(stage.player(2.5D, 0.5D, GameType.SURVIVAL));
        tick(7);
        assertTrue(copy.isBiting());
        assertTrue(render("jaw", 0.0F).f_104203_ > jaw + 0.15F);
        assertTrue(render("body", 0.0F).f_104203_ > body + 0.2F);
    }

    @Test
    void runningLegsLeaveTheBakedPoseHalfACycleApart() {
        float baked = render("left_leg", 0.0F).f_104203_;
        ServerPlayer player = stage.player(20.5D, 0.5D, GameType.SURVIVAL);
        husk.beginHunt(player);
        // The player is put 70 blocks out so the husk is still running when the leg swing is
        // sampled over 14 ticks after the first 30.
        player.m_6034_(70.5D, 1.0D, 0.5D);
        tick(30);
        float farthest = 0.0F;
        for (int i = 0; i < 14; i++, tick(1)) farthest = Math.max(farthest, Math.abs(render("left_leg", 0.0F).f_104203_ - baked));
        assertTrue(farthest > 0.3F, "the left leg swings " + farthest + " from its baked pose");
        float gait = copy.gait(0.0F), left = render("left_leg", 0.0F).f_104203_;
        tick(6);
        while (copy.gait(1.0F) < gait + 0.5F) tick(1);
        float before = copy.gait(0.0F), after = copy.gait(1.0F);
        // Interpolates the tick fraction where gait reaches gait + 0.5: with gait 2.0, before 2.4
        // and after 2.6, partial is 0.1 / 0.2 = 0.5, and the right leg there must match the left
        // leg at the start.
        float partial = (gait + 0.5F - before) / (after - before);
        assertEquals(left, render("right_leg", partial).f_104203_, 0.01F);
    }

    @Test
    void aDeadHuskTakesTheDeathPose() {
        // 1000 damage from a player kills the husk; 34 ticks later the root's f_104205_, which
        // loadPose takes from zRot, must be 1.48.
        husk.m_6469_(stage.level.m_269111_().m_269075_(stage.player(3.5D, 0.5D, GameType.SURVIVAL)), 1000.0F);
        tick(34);
        assertEquals(1.48F, render("root", 0.0F).f_104205_, 0.001F);
    }

    @Test
    void oneRenderSendsEveryCubeOfThe93PartsForTheBodyAndAgainForTheEyes() {
        Map<ResourceLocation, List<Vector3f>> drawn = ClientRegistry.render(copy, 0.0F);
        ModelPart root = ClientRegistry.baked(HuskRenderer.LAYER);
        for (String name : HuskPartNames.ALL) assertNotNull(ClientRegistry.part(root, name), name);
        // ModelPart.Cube.emit sends eight corners per cube, so each texture's list must hold eight
        // vertices for every cube in the baked tree.
        int cubes = root.m_171331_().mapToInt(part -> part.cubes().size()).sum();
        assertEquals(8 * cubes, drawn.get(FrostHusk.id("textures/entity/frost_husk.png")).size());
        assertEquals(8 * cubes, drawn.get(FrostHusk.id("textures/entity/frost_husk_eyes.png")).size());
    }
}
