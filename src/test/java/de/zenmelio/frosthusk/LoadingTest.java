/*
 * After a Stage loads the mod, checks what registration produced: the husk entity type with its
 * category and size, the spawn egg with its colours and creative tab, seven sound events, default
 * attributes, the server config spec, the game-test class and the client renderer.
 */
package de.zenmelio.frosthusk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.zenmelio.frosthusk.client.HuskRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import standin.ClientRegistry;
import standin.Loader;

class LoadingTest {
    @Test
    void loadingRegistersTheHuskItsEggSoundsAttributesConfigAndGameTests(@TempDir Path world) throws Exception {
        new Stage(world);
        assertSame(FrostHusk.HUSK.get(), ForgeRegistries.ENTITY_TYPES.getValue(FrostHusk.id("frost_husk")));
        assertEquals(MobCategory.MONSTER, FrostHusk.HUSK.get().getCategory());
        assertEquals(1.1F, FrostHusk.HUSK.get().getWidth());
        assertEquals(4.6F, FrostHusk.HUSK.get().getHeight());

        SpawnEggItem egg = assertInstanceOf(SpawnEggItem.class, ForgeRegistries.ITEMS.getValue(FrostHusk.id("frost_husk_spawn_egg")));
        // The egg, asked through m_43228_ with a null tag, must give the husk type itself.
        assertSame(FrostHusk.HUSK.get(), egg.m_43228_(null));
        assertEquals(0xB8DCE5, egg.getColor(0));
        assertEquals(0x202B33, egg.getColor(1));
        assertTrue(Loader.TABS.get(CreativeModeTabs.f_256731_).stream().anyMatch(stack -> stack.m_150930_(egg)));

        // Each sound's registry id must equal the location its SoundEvent holds, for example
        // frosthusk:bite.
        for (String sound : new String[]{"normal1", "normal2", "normal3", "discovery1", "discovery2", "bite", "step"})
            assertEquals(new ResourceLocation("frosthusk", sound), ForgeRegistries.SOUND_EVENTS.getValue(FrostHusk.id(sound)).m_11660_());

        AttributeSupplier attributes = DefaultAttributes.getSupplier(FrostHusk.HUSK.get());
        // Base values 50, 7.2 and 25; the last two equal what ConfigTest expects after migrating
        // damage and detection.
        assertEquals(50.0D, attributes.getBaseValue(Attributes.f_22276_));
        assertEquals(7.2D, attributes.getBaseValue(Attributes.f_22281_));
        assertEquals(25.0D, attributes.getBaseValue(Attributes.f_22277_));

        assertTrue(Loader.configs().stream().anyMatch(c -> c.getType() == ModConfig.Type.SERVER && c.getSpec() == HuskConfig.SPEC));
        assertTrue(Loader.GAME_TESTS.contains(HuskGameTests.class));
        // Stage loads with Dist.CLIENT, and ClientRegistry must then hold a HuskRenderer for the
        // husk type.
        assertInstanceOf(HuskRenderer.class, ClientRegistry.renderer(FrostHusk.HUSK.get()));
    }
}
