/*
 * Holds the mod's block register and three deferred entries made from it. Each entry resolves to
 * its block through get() only after the register has been attached to the mod event bus and the
 * block registry event has fired.
 */
package com.pridazo.sunpowertools.init;

import com.pridazo.sunpowertools.block.ForceBarrierBlock;
import com.pridazo.sunpowertools.block.SunshineStoneBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

// Block Registry を作成
public class SunpowertoolsModBlocks {
    /**
     * Must be declared before every register call, as in SunpowertoolsModItems.
     */
    public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("sunpowertools");

    /**
     * Each block starts from empty default properties, so hardness, sound and light come only from
     * the block class used.
     */
    public static final DeferredBlock<Block> RED_HEAT_BLOCK = REGISTRY.registerBlock("red_heat_block", Block::new, BlockBehaviour.Properties.of());
    public static final DeferredBlock<Block> SUNSHINE_STONE = REGISTRY.registerBlock("sunshine_stone", SunshineStoneBlock::new, BlockBehaviour.Properties.of());
    public static final DeferredBlock<Block> FORCE_BARRIER_BLOCK = REGISTRY.registerBlock("force_barrier", ForceBarrierBlock::new, BlockBehaviour.Properties.of());
}
