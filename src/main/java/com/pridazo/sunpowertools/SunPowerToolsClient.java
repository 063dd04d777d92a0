package com.pridazo.sunpowertools;

import com.pridazo.sunpowertools.client.particle.ForceBarrierParticle;
import com.pridazo.sunpowertools.init.SunpowertoolsModParticles;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "sunpowertools", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "sunpowertools", value = Dist.CLIENT)
public class SunPowerToolsClient {
    /**
     * Registering this extension point is what makes the config button on the Mods screen open
     * NeoForge's generic config screen for this mod.
     */
    public SunPowerToolsClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Some client setup code
        SunPowerTools.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Minecraft.getInstance() exists only on the physical client. dist = Dist.CLIENT keeps
        // this class off dedicated servers, so the call is reached only there.
        SunPowerTools.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
    /**
     * Binds the particle type to ForceBarrierParticle.Provider, which receives the sprite set
     * loaded for that type. FORCE_BARRIER_PARTICLE must already be registered when get() runs
     * here.
     */
    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        //粒子javaのProvider内のクラス名が 適用される
        event.registerSpriteSet(SunpowertoolsModParticles.FORCE_BARRIER_PARTICLE.get(), ForceBarrierParticle.Provider::new);
    }
}
