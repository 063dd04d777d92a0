/*
 * Registers every item of the mod on one deferred item register under the mod id. Plain items are
 * built from their classes' constructors, and block items are made for three blocks, each named
 * after its block holder's ID. The holders receive their values only when the register runs its
 * registration. Until then the items cannot be used.
 */
package com.pridazo.sunpowertools.init;

import com.pridazo.sunpowertools.item.PowerOfTheSunItem;
import com.pridazo.sunpowertools.item.StoneFortItem;
import com.pridazo.sunpowertools.item.SunpowerArmorsItem;
import com.pridazo.sunpowertools.item.SunpowerAxeItem;
import com.pridazo.sunpowertools.item.SunpowerHoeItem;
import com.pridazo.sunpowertools.item.SunpowerPickaxeItem;
import com.pridazo.sunpowertools.item.SunpowerShovelItem;
import com.pridazo.sunpowertools.item.SunpowerSwordItem;
import com.pridazo.sunpowertools.item.SunshineIngotItem;
import com.pridazo.sunpowertools.item.ZipIceMapItem;
import com.pridazo.sunpowertools.item.ZipRailMapItem;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

// Item Registry を作成
// Minecraft はすべての種類のアイテムで共通の Item レジストリを使用します
public class SunpowertoolsModItems {
    /**
     * Must stay above the other fields, because static initializers run in source order and each
     * field below registers on it.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("sunpowertools");
    private static <I extends Item>DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
        return REGISTRY.registerItem(name, supplier, new Item.Properties());
    }
    public static final DeferredItem<Item> SUNSHINE_INGOT = register("sunshine_ingot", SunshineIngotItem::new);
    public static final DeferredItem<Item> STONE_FORT = register("stone_fort", StoneFortItem::new);
    public static final DeferredItem<Item> RED_HEAT_BLOCK = block(SunpowertoolsModBlocks.RED_HEAT_BLOCK);
    public static final DeferredItem<Item> SUNSHINE_STONE = block(SunpowertoolsModBlocks.SUNSHINE_STONE);
    /**
     * Same block-item path as the two above, but this item stacks only to 1.
     */
    public static final DeferredItem<Item> FORCE_BARRIER = block(SunpowertoolsModBlocks.FORCE_BARRIER_BLOCK, new Item.Properties().stacksTo(1));

    public static final DeferredItem<Item> SUNPOWER_ARMORS_HELMET = register("sunpower_armors_helmet", SunpowerArmorsItem.Helmet::new);
    public static final DeferredItem<Item> SUNPOWER_ARMORS_CHESTPLATE = register("sunpower_armors_chestplate", SunpowerArmorsItem.Chestplate::new);
    public static final DeferredItem<Item> SUNPOWER_ARMORS_LEGGINGS = register("sunpower_armors_leggings", SunpowerArmorsItem.Leggings::new);
    public static final DeferredItem<Item> SUNPOWER_ARMORS_BOOTS = register("sunpower_armors_boots", SunpowerArmorsItem.Boots::new);
    // Items
    public static final DeferredItem<Item> SUNPOWER_SWORD = register("sunpower_sword", SunpowerSwordItem::new);
    public static final DeferredItem<Item> SUNPOWER_PICKAXE = register("sunpower_pickaxe", SunpowerPickaxeItem::new);
    public static final DeferredItem<Item> SUNPOWER_AXE = register("sunpower_axe", SunpowerAxeItem::new);
    public static final DeferredItem<Item> SUNPOWER_SHOVEL = register("sunpower_shovel", SunpowerShovelItem::new);
    public static final DeferredItem<Item> SUNPOWER_HOE = register("sunpower_hoe", SunpowerHoeItem::new);
    public static final DeferredItem<Item> POWER_OF_THE_SUN = register("power_of_the_sun", PowerOfTheSunItem::new);
    public static final DeferredItem<Item> ZIP_RAIL_MAP = register("zip_rail_map", ZipRailMapItem::new);
    public static final DeferredItem<Item> ZIP_ICE_MAP = register("zip_ice_map", ZipIceMapItem::new);

    //ヘルパーメソッド
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
        return block(block, new Item.Properties());
    }
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
        // Uses the block's registry path as the item name, so block and item share an ID.
        // block.get() sits inside the factory, so the block is looked up only when the item is
        // created and not while this class initializes.
        return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
    }

}
