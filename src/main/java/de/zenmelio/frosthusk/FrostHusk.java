/*
 * Registers the mod's entity type, spawn egg and sound events through three deferred registers,
 * then connects them to the mod event bus in the constructor. The static fields queue every entry
 * as the class loads, before the constructor hands the registers to the bus; entries are resolved
 * with get() only later, inside event handlers and entity code. The constructor also adds
 * listeners for attribute creation, creative tab contents and config loading, and registers the
 * server config. It registers game tests only when a system property is set, and hooks the spawner
 * tick on the global Forge bus.
 */
package de.zenmelio.frosthusk;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterGameTestsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(FrostHusk.ID)
public final class FrostHusk {
    public static final String ID = "frosthusk";

    /**
     * Builds a location namespaced under this mod's ID; for example, id("bite") gives
     * frosthusk:bite, which is the key used for the entity type and for every sound.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(ID, path);
    }

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ID);

    public static final RegistryObject<EntityType<FrostHuskEntity>> HUSK = ENTITIES.register(
            "frost_husk",
            () -> EntityType.Builder.m_20704_(FrostHuskEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.1F, 4.6F)
                    .m_20702_(12)
                    .m_20717_(2)
                    .m_20712_(id("frost_husk").toString()));
    /**
     * The egg takes the RegistryObject rather than the resolved type, so it can be constructed
     * before HUSK has been resolved.
     */
    public static final RegistryObject<Item> EGG = ITEMS.register(
            "frost_husk_spawn_egg",
            () -> new ForgeSpawnEggItem(HUSK, 0xB8DCE5, 0x202B33, new Item.Properties()));

    /**
     * Each call queues one sound on SOUNDS whose registry key equals its name, so the sound asset
     * name must match the string passed here.
     */
    private static RegistryObject<SoundEvent> sound(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(id(name)));
    }

    /**
     * Order matters here: FrostHuskEntity plays NORMAL entries in rotation by index and pairs each
     * index with a three-entry duration array, so changing this list needs a matching change
     * there.
     */
    public static final List<RegistryObject<SoundEvent>> NORMAL = List.of(sound("normal1"), sound("normal2"), sound("normal3"));
    public static final List<RegistryObject<SoundEvent>> DISCOVERY = List.of(sound("discovery1"), sound("discovery2"));
    public static final RegistryObject<SoundEvent> BITE = sound("bite");
    public static final RegistryObject<SoundEvent> STEP = sound("step");

    public FrostHusk() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // All three registers must be attached to the bus before the registry events fire, or the
        // queued entries never get registered.
        ENTITIES.register(bus);
        ITEMS.register(bus);
        SOUNDS.register(bus);
        bus.addListener(this::attributes);
        bus.addListener(this::creative);
        bus.addListener(HuskConfig::loaded);
        // Boolean.getBoolean reads a JVM system property, so tests are registered only when the
        // game is launched with frosthusk.tests=true.
        if (Boolean.getBoolean("frosthusk.tests")) {
            bus.addListener((RegisterGameTestsEvent event) -> event.register(HuskGameTests.class));
        }
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, HuskConfig.SPEC);
        // This listener goes on the game-wide Forge bus rather than the mod bus used above.
        MinecraftForge.EVENT_BUS.addListener(NaturalSpawner::tick);
    }

    /**
     * Supplies the default attributes for HUSK; the entity later overwrites speed, damage, follow
     * range and health from the config at runtime.
     */
    private void attributes(EntityAttributeCreationEvent event) {
        event.put(HUSK.get(), FrostHuskEntity.attributes().m_22265_());
    }

    /**
     * Adds the egg to exactly one tab, chosen by comparing the tab key.
     */
    private void creative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256731_) event.m_246326_(EGG.get());
    }
}
