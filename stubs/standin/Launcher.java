// The stand-in's launcher (Forge's part, no Minecraft class): `mvn -q compile exec:java [-Dexec.args=client|gametest]`.
package standin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import de.zenmelio.frosthusk.FrostHusk;
import de.zenmelio.frosthusk.FrostHuskEntity;
import de.zenmelio.frosthusk.NightLedger;
import de.zenmelio.frosthusk.client.HuskRenderer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        // No argument, or any argument other than client or gametest, runs the dedicated-server
        // session.
        String mode = args.length > 0 ? args[0] : "server";
        if (mode.equals("gametest")) {
            Loader.load(Dist.DEDICATED_SERVER);
            // Exits with 1 if any test fails; because of System.exit, the server modes below never
            // run.
            System.exit(GameTests.run(Path.of("run", "gametest")) == 0 ? 0 : 1);
        }
        Loader.load(mode.equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        printRegistrations();
        MinecraftServer server = Loader.startServer(Path.of("run", mode.equals("client") ? "client-world" : "world"));
        for (ModConfig config : Loader.configs()) {
            Path file = server.getWorldDir().resolve("serverconfig").resolve(config.getFileName());
            System.out.println("config " + file.toAbsolutePath() + ":\n" + Files.readString(file));
        }
        if (mode.equals("client")) client(server); else serverSession(server);
    }

    private static void printRegistrations() {
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
            ((ForgeRegistry<?>) registry).getEntries().keySet().stream().filter(k -> k.getNamespace().equals(FrostHusk.ID))
                    .forEach(k -> System.out.println("registered " + ((ForgeRegistry<?>) registry).getRegistryName() + " " + k));
        System.out.println("attributes of " + FrostHusk.HUSK.getId() + ": max health " + DefaultAttributes.getSupplier(FrostHusk.HUSK.get()).getBaseValue(Attributes.f_22276_));
        Loader.TABS.forEach((tab, items) -> System.out.println("creative tab " + tab.m_135782_() + ": " + items.size() + " item(s)"
                + (items.stream().anyMatch(i -> i.m_150930_(FrostHusk.EGG.get())) ? ", the spawn egg among them" : "")));
        System.out.println("game test classes: " + Loader.GAME_TESTS);
    }

    /** A flat stone floor with a snow layer on it, snowy plains from x/z -72 to 72. */
    private static void snowyFlatWorld(MinecraftServer server) {
        ServerLevel level = server.overworld();
        // Both bounds are inclusive, so 145 by 145 = 21025 columns each get a block at y 0 and
        // another at y 1.
        for (int x = -72; x <= 72; x++) for (int z = -72; z <= 72; z++) {
            level.setBlock(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
            level.setBlock(new BlockPos(x, 1, z), Blocks.f_50125_.m_49966_(), 3);
        }
        server.m_129892_().m_230957_(server.m_129893_(), "fillbiome -72 -64 -72 72 16 72 minecraft:snowy_plains");
    }

    private static ServerPlayer player(MinecraftServer server) {
        ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.randomUUID(), "Player"));
        player.m_6027_(0.5D, 1.0D, 0.5D);
        server.overworld().m_7967_(player);
        return player;
    }

    /** Nightfall, no husk: the natural spawner places one; the player walks toward it until seen; then the hunt runs out. */
    private static void serverSession(MinecraftServer server) {
        ServerLevel level = server.overworld();
        snowyFlatWorld(server);
        level.m_8615_(13000L);
        ServerPlayer player = player(server);
        FrostHuskEntity husk = null;
        int printed = 0;
        float health = player.m_21223_();
        boolean hunting = false;
        for (int tick = 1; tick <= 24000; tick++) {
            level.tick();
            if (husk == null) {
                List<FrostHuskEntity> found = level.m_45976_(FrostHuskEntity.class, player.m_20191_().m_82400_(128.0D));
                if (found.isEmpty()) continue;
                husk = found.get(0);
                System.out.printf("tick %d: night %d, day time %d: the natural spawner placed a husk at %s, %.1f blocks from the player (ledger: successful night %d)%n",
                        tick, level.m_46468_() / 24000L, level.m_46468_(), husk.m_20182_(), Math.sqrt(husk.m_20280_(player)), NightLedger.get(level).successfulNight);
            }
            if (!husk.isHunting() && player.m_6084_()) {
                // A flat step of 0.2 blocks per tick toward the husk, with y unchanged: 10 blocks
                // take 50 ticks unless the hunt starts first.
                double dx = husk.m_20185_() - player.m_20185_(), dz = husk.m_20189_() - player.m_20189_(), d = Math.hypot(dx, dz);
                player.m_6034_(player.m_20185_() + dx / d * 0.2D, player.m_20186_(), player.m_20189_() + dz / d * 0.2D);
            }
            // printed counts the entries of level.played already shown, so each one prints once,
            // on the tick it appears.
            for (; printed < level.played.size(); printed++) System.out.println("tick " + tick + ": " + level.played.get(printed).id() + " at " + level.played.get(printed).pos());
            if (husk.isHunting() && !hunting) System.out.printf("tick %d: the hunt starts, %.1f blocks away, %d ticks on the timer%n", tick, Math.sqrt(husk.m_20280_(player)), husk.remainingHuntTicks());
            hunting = husk.isHunting();
            if (player.m_21223_() < health) System.out.printf("tick %d: bite, player health %.1f -> %.1f%n", tick, health, player.m_21223_());
            health = player.m_21223_();
            if (husk.m_213877_()) {
                System.out.println("tick " + tick + ": the husk " + (husk.m_21223_() > 0.0F ? "vanished" : "died"));
                return;
            }
        }
    }

    /** A husk that idles, then hunts a player and bites; its client copy is rendered at each of those moments. */
    private static void client(MinecraftServer server) {
        ServerLevel level = server.overworld();
        snowyFlatWorld(server);
        ClientLevel clientLevel = new ClientLevel(level);
        FrostHuskEntity husk = FrostHusk.HUSK.get().m_262496_(level, new BlockPos(0, 1, 0), MobSpawnType.SPAWN_EGG);
        FrostHuskEntity copy = FrostHusk.HUSK.get().m_20615_(clientLevel);
        clientLevel.track(husk, copy);
        String[] moments = {"idle", "running", "biting"};
        int next = 0;
        for (int tick = 1; tick <= 1200 && next < moments.length; tick++) {
            level.tick();
            clientLevel.tick();
            // The idle moment falls on tick 40. Running comes once the husk hunts, is not biting
            // and the copy's blend exceeds 0.9. Biting comes while the bite age is from 6 up to
            // below 7.
            boolean due = next == 0 ? tick == 40
                    : next == 1 ? husk.isHunting() && !husk.isBiting() && copy.runBlend(0.0F) > 0.9F
                    : husk.isBiting() && (long) husk.biteAge(0.0F) == 6L;
            if (!due) continue;
            render(moments[next++], copy);
            if (next == 1) player(server).m_6027_(husk.m_20185_() + 20.0D, 1.0D, husk.m_20189_());
        }
    }

    private static void render(String moment, FrostHuskEntity copy) {
        System.out.println(moment + ":");
        ClientRegistry.render(copy, 0.0F).forEach((texture, vertices) -> System.out.println("  " + texture + ": " + vertices.size() + " vertices"));
        ModelPart root = ClientRegistry.baked(HuskRenderer.LAYER);
        for (String name : new String[]{"jaw", "left_leg", "right_shin"})
            System.out.printf("  %s xRot %.3f%n", name, ClientRegistry.part(root, name).f_104203_);
    }

    private Launcher() {}
}
