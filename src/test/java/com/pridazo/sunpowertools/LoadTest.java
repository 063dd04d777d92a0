/*
 * JUnit checks that loading the mod through the Launcher fills the registries, creative tabs and
 * client hooks. Each test calls Launcher.load with a distribution and a user name and then reads
 * what the launcher recorded: the mod classes, event subscribers, registered IDs per registry and
 * tab contents. The client test captures standard output while loading and searches it for the
 * setup lines. Item IDs are turned back into paths through RegisterEvent.IDS, so namespaces are
 * never compared.
 */
package com.pridazo.sunpowertools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pridazo.sunpowertools.block.ForceBarrierBlock;
import com.pridazo.sunpowertools.client.particle.ForceBarrierParticle;
import com.pridazo.sunpowertools.init.SunpowertoolsModBlocks;
import com.pridazo.sunpowertools.init.SunpowertoolsModItems;
import com.pridazo.sunpowertools.init.SunpowertoolsModParticles;
import com.pridazo.sunpowertools.init.SunpowertoolsModTabs;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.Launcher;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void dedicatedServerFillsTheRegistriesWithoutTheClientClass() throws Exception {
        Launcher server = Launcher.load(Dist.DEDICATED_SERVER, "Dev");
        assertEquals(List.of(SunPowerTools.class), server.modClasses);
        // The dedicated server lists only the tabs class as a subscriber, so a client-only
        // subscriber must not be picked up there.
        assertEquals(List.of(SunpowertoolsModTabs.class), server.subscribers);
        assertEquals(List.of("red_heat_block", "sunshine_stone", "force_barrier"), paths(server.registered.get(Registries.BLOCK)));
        // 17 is the number of distinct IDs across the four tab lists below: the ingot, three block
        // items, four armour pieces, five tools, two maps, power_of_the_sun and stone_fort. Any
        // added or removed item changes it.
        assertEquals(17, server.registered.get(Registries.ITEM).size());
        assertEquals(List.of("force_barrier_particle"), paths(server.registered.get(Registries.PARTICLE_TYPE)));
        // get() only works here because loading has bound the holder. The check shows the entry is
        // the ForceBarrierBlock subclass, not a plain Block.
        assertInstanceOf(ForceBarrierBlock.class, SunpowertoolsModBlocks.FORCE_BARRIER_BLOCK.get());
    }

    @Test
    void clientSetupRegistersTheConfigScreenLogsTheUserAndBindsTheParticle() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Output is redirected to an auto-flushing UTF-8 buffer. The finally block restores the
        // real stream even if loading throws, so later tests still print.
        System.setOut(new PrintStream(log, true, StandardCharsets.UTF_8));
        Launcher client;
        try {
            client = Launcher.load(Dist.CLIENT, "Tester");
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("HELLO FROM CLIENT SETUP"));
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("MINECRAFT NAME >> Tester"));

        // orElseThrow fails the test if client setup registered no config screen factory for this
        // container.
        IConfigScreenFactory factory = client.container.getExtensionPoint(IConfigScreenFactory.class).orElseThrow();
        // A null parent screen is passed. The cast checks that the factory builds a
        // ConfigurationScreen bound to this same mod container.
        assertSame(client.container, ((ConfigurationScreen) factory.createScreen(client.container, null)).mod);

        ParticleEngine engine = Minecraft.getInstance().particleEngine;
        SimpleParticleType type = SunpowertoolsModParticles.FORCE_BARRIER_PARTICLE.get();
        assertInstanceOf(ForceBarrierParticle.Provider.class, engine.providers.get(type));
        assertEquals(List.of(ResourceLocation.parse("sunpowertools:force_barrier_particle")), engine.spriteSets.get(type).sprites());
    }

    @Test
    void eachCreativeTabHoldsItsEntries() throws Exception {
        Launcher server = Launcher.load(Dist.DEDICATED_SERVER, "Dev");
        // Tab lists keep insertion order, and one item may sit in several tabs: sunshine_ingot is
        // in INGREDIENTS and TOOLS_AND_UTILITIES, and sunpower_axe is in COMBAT and
        // TOOLS_AND_UTILITIES.
        assertEquals(List.of("sunshine_ingot"), ids(server.tabs.get(CreativeModeTabs.INGREDIENTS)));
        assertEquals(List.of("red_heat_block", "sunshine_stone", "force_barrier"), ids(server.tabs.get(CreativeModeTabs.FUNCTIONAL_BLOCKS)));
        assertEquals(List.of("sunpower_armors_helmet", "sunpower_armors_chestplate", "sunpower_armors_leggings",
                "sunpower_armors_boots", "sunpower_sword", "sunpower_axe"), ids(server.tabs.get(CreativeModeTabs.COMBAT)));
        assertEquals(List.of("sunpower_pickaxe", "sunpower_axe", "sunpower_shovel", "sunpower_hoe", "zip_rail_map",
                "zip_ice_map", "power_of_the_sun", "stone_fort", "sunshine_ingot"), ids(server.tabs.get(CreativeModeTabs.TOOLS_AND_UTILITIES)));
        // Index 2 is force_barrier. It must be the very instance registered as FORCE_BARRIER, not
        // a second item with the same ID.
        assertSame(SunpowertoolsModItems.FORCE_BARRIER.get(), server.tabs.get(CreativeModeTabs.FUNCTIONAL_BLOCKS).get(2));
    }

    private static List<String> paths(List<ResourceLocation> ids) {
        return ids.stream().map(ResourceLocation::getPath).toList();
    }

    private static List<String> ids(List<Item> items) {
        return paths(items.stream().map(RegisterEvent.IDS::get).toList());
    }
}
