/*
 * Adds the mod's items to vanilla creative tabs. The handler runs once for each tab being built
 * and checks the tab's key, so only the branch matching that tab adds entries. Entries are added
 * in the order listed, which is the order they appear in the tab.
 */
package com.pridazo.sunpowertools.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber// SubscribeEventを使うにはEventBusSubscriberの宣言が必要
public class SunpowertoolsModTabs {
    // Creative mode tab registry.
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB,
            "sunpowertools"
    );

    @SubscribeEvent// クリエイティブモードにアイテムを登録
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // Tab keys are compared by identity against the vanilla CreativeModeTabs constants.
        if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            tabData.accept(SunpowertoolsModItems.SUNSHINE_INGOT);
        } else if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            // These two blocks are added through their item form, which resolves to the BlockItem
            // registered for each of them in SunpowertoolsModItems.
            tabData.accept(SunpowertoolsModBlocks.RED_HEAT_BLOCK.get().asItem());
            tabData.accept(SunpowertoolsModBlocks.SUNSHINE_STONE.get().asItem());
            tabData.accept(SunpowertoolsModItems.FORCE_BARRIER);
        } else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
            tabData.accept(SunpowertoolsModItems.SUNPOWER_ARMORS_HELMET);
            tabData.accept(SunpowertoolsModItems.SUNPOWER_ARMORS_CHESTPLATE);
            tabData.accept(SunpowertoolsModItems.SUNPOWER_ARMORS_LEGGINGS);
            tabData.accept(SunpowertoolsModItems.SUNPOWER_ARMORS_BOOTS);
            tabData.accept(SunpowertoolsModItems.SUNPOWER_SWORD);
            // SUNPOWER_AXE is also listed under TOOLS_AND_UTILITIES, so it shows in both tabs.
            tabData.accept(SunpowertoolsModItems.SUNPOWER_AXE);
        } else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            tabData.accept(SunpowertoolsModItems.SUNPOWER_PICKAXE);
            tabData.accept(SunpowertoolsModItems.SUNPOWER_AXE);
            tabData.accept(SunpowertoolsModItems.SUNPOWER_SHOVEL);
            tabData.accept(SunpowertoolsModItems.SUNPOWER_HOE);
            tabData.accept(SunpowertoolsModItems.ZIP_RAIL_MAP);
            tabData.accept(SunpowertoolsModItems.ZIP_ICE_MAP);
            tabData.accept(SunpowertoolsModItems.POWER_OF_THE_SUN);
            tabData.accept(SunpowertoolsModItems.STONE_FORT);
            // SUNSHINE_INGOT is also added under INGREDIENTS, so it appears in two tabs as well.
            tabData.accept(SunpowertoolsModItems.SUNSHINE_INGOT);
        }
    }
}
