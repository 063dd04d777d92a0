// Stand-in for the game and NeoForge's loader: does their part in starting the mod, and no more.
package net.neoforged.fml;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Finds the mod on the class path, builds its bus, constructs it and posts the loading events. */
public class Launcher {
    public final Dist dist;
    public final ModContainer container;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final List<Class<?>> modClasses = new ArrayList<>();
    public final List<Class<?>> subscribers = new ArrayList<>();
    public final Map<ResourceKey<?>, List<ResourceLocation>> registered = new LinkedHashMap<>();
    public final Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = new LinkedHashMap<>();

    private Launcher(Dist dist, String modId) {
        this.dist = dist;
        this.container = new ModContainer(modId);
    }

    public static Launcher load(Dist dist, String username) throws Exception {
        Path toml = Path.of(Launcher.class.getResource("/META-INF/neoforge.mods.toml").toURI());
        // Only the first modId in the file is read; the loader handles every mods entry.
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
        modId.find();
        Launcher launcher = new Launcher(dist, modId.group(1));
        launcher.scan(toml.getParent().getParent());
        launcher.start(username);
        return launcher;
    }

    /** The mod's own classes (those its jar holds, net/ left out) with @Mod or @EventBusSubscriber for this side. */
    private void scan(Path root) throws Exception {
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            // Classes under net are skipped here, so a mod whose package starts with net is never
            // found, unlike the loader's scan.
            names = files.map(f -> root.relativize(f).toString()).filter(n -> n.endsWith(".class") && !n.startsWith("net" + File.separator))
                    .map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.')).sorted().toList();
        }
        for (String name : names) {
            Class<?> type = Class.forName(name, false, Launcher.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(container.getModId()) && List.of(mod.dist()).contains(dist))
                modClasses.add(type);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of("", container.getModId()).contains(subscriber.modid()) && List.of(subscriber.value()).contains(dist))
                subscribers.add(type);
        }
    }

    private void start(String username) throws Exception {
        for (Class<?> type : modClasses) {
            Constructor<?> constructor = type.getConstructors()[0];
            constructor.newInstance(Stream.of(constructor.getParameterTypes())
                    .map(p -> p == IEventBus.class ? modBus : p == ModContainer.class ? container : dist).toArray());
        }
        subscribers.forEach(modBus::register);
        // Only these four registries get a RegisterEvent here; the game posts one for every
        // registry.
        for (ResourceKey<?> registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.PARTICLE_TYPE, Registries.CREATIVE_MODE_TAB))
            registered.put(registry, modBus.post(new RegisterEvent(registry)).ids());
        // No common setup or load-complete event is posted here, unlike NeoForge's loader.
        if (dist == Dist.CLIENT) {
            new Minecraft(new User(username));
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new RegisterParticleProvidersEvent(Minecraft.getInstance().particleEngine));
        }
        // Only these four tabs are built here; the game posts the event for every creative tab.
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.INGREDIENTS, CreativeModeTabs.FUNCTIONAL_BLOCKS,
                CreativeModeTabs.COMBAT, CreativeModeTabs.TOOLS_AND_UTILITIES))
            tabs.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).entries);
    }

    /** --dist client|dedicated_server, --username NAME */
    public static void main(String[] args) throws Exception {
        Dist dist = Dist.CLIENT;
        String username = "Dev";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--dist")) dist = Dist.valueOf(args[i + 1].toUpperCase());
            else if (args[i].equals("--username")) username = args[i + 1];
        }
        Launcher launcher = load(dist, username);
        System.out.println("Loaded " + launcher.container.getModId() + " on " + dist + ": " + launcher.modClasses + ", subscribers " + launcher.subscribers);
        launcher.registered.forEach((registry, ids) -> System.out.println("Registered " + registry.location() + ": " + ids));
        launcher.tabs.forEach((tab, items) -> System.out.println("Tab " + tab.location() + ": " + items.stream().map(RegisterEvent.IDS::get).toList()));
        if (dist == Dist.CLIENT) {
            ParticleEngine engine = Minecraft.getInstance().particleEngine;
            engine.providers.forEach((type, provider) -> System.out.println("Particle " + RegisterEvent.IDS.get(type) + ": "
                    + provider.getClass().getName() + " with sprites " + engine.spriteSets.get(type).sprites()));
            launcher.container.getExtensionPoint(IConfigScreenFactory.class)
                    .ifPresent(factory -> System.out.println("Config screen: " + factory.createScreen(launcher.container, null)));
        }
    }
}
