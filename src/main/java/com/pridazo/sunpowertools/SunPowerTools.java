package com.pridazo.sunpowertools;

import com.pridazo.sunpowertools.init.SunpowertoolsModBlocks;
import com.pridazo.sunpowertools.init.SunpowertoolsModItems;
import com.pridazo.sunpowertools.init.SunpowertoolsModParticles;
import com.pridazo.sunpowertools.init.SunpowertoolsModTabs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod("sunpowertools")
public class SunPowerTools {
    public static final Logger LOGGER = LoggerFactory.getLogger(SunPowerTools.class);

    /**
     * Blocks are registered before items, because the block items look their blocks up.
     */
    public SunPowerTools(IEventBus modEventBus) {
        SunpowertoolsModBlocks.REGISTRY.register(modEventBus);
        SunpowertoolsModItems.REGISTRY.register(modEventBus);
        SunpowertoolsModParticles.REGISTRY.register(modEventBus);
        SunpowertoolsModTabs.REGISTRY.register(modEventBus);
    }
}
