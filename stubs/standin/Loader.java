// The stand-in's mod loader (Forge's part, no Minecraft class): constructs the @Mod class, registers its event subscribers, posts the loading events, and loads SERVER configs when a server starts.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterGameTestsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();
    public static final Set<Class<?>> GAME_TESTS = new LinkedHashSet<>();
    private static final List<ModConfig> CONFIGS = new ArrayList<>();
    private static Dist side;
    private static IEventBus modBus;

    /** Loads the mod once per JVM on the given side. */
    public static synchronized void load(Dist dist) throws ReflectiveOperationException {
        if (side != null) {
            if (side != dist) throw new IllegalStateException("Already loaded on " + side);
            return;
        }
        side = dist;
        modBus = new EventBus();
        Items.f_42500_.asItem();
        for (Class<?> type : modClasses()) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                ModLoadingContext context = new ModLoadingContext(mod.value());
                ModLoadingContext.set(context);
                // Every @Mod class here is handed the same modBus, whereas Forge gives each mod
                // container its own mod event bus.
                FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
                type.getConstructor().newInstance();
                CONFIGS.addAll(context.getConfigs());
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(dist))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        modBus.post(attributes);
        attributes.getAttributes().forEach(DefaultAttributes::put);
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
            BuildCreativeModeTabContentsEvent contents = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(contents);
            TABS.put(tab, contents.getEntries());
        }
        RegisterGameTestsEvent tests = new RegisterGameTestsEvent();
        modBus.post(tests);
        GAME_TESTS.addAll(tests.getClasses());
        if (dist == Dist.CLIENT) ClientRegistry.register(modBus);
    }

    /** Starts a server on the world folder: each SERVER config is loaded from <world>/serverconfig, then ModConfigEvent.Loading is posted. */
    public static MinecraftServer startServer(Path world) {
        for (ModConfig config : CONFIGS) {
            if (config.getType() != ModConfig.Type.SERVER) continue;
            config.load(world.resolve("serverconfig"));
            modBus.post(new ModConfigEvent.Loading(config));
        }
        return new MinecraftServer(world);
    }

    public static List<ModConfig> configs() { return CONFIGS; }

    /** The classes of every classpath root that holds a META-INF/mods.toml. */
    private static List<Class<?>> modClasses() throws ClassNotFoundException {
        List<String> names = new ArrayList<>();
        try {
            for (URL url : Collections.list(Loader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                if (url.getProtocol().equals("jar")) {
                    ((JarURLConnection) url.openConnection()).getJarFile().stream()
                            .forEach(e -> { if (e.getName().endsWith(".class")) names.add(e.getName()); });
                } else {
                    Path root = Path.of(url.toURI()).getParent().getParent();
                    try (Stream<Path> files = Files.walk(root)) {
                        files.filter(f -> f.toString().endsWith(".class")).forEach(f -> names.add(root.relativize(f).toString().replace(File.separatorChar, '/')));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Loader.class.getClassLoader()));
        return classes;
    }

    private Loader() {}
}
