/*
 * A red, metal-sounding block that gives off light level 15 in every state but lets no light pass
 * through itself, and that drops only when mined with the correct tool.
 */
package com.pridazo.sunpowertools.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class SunshineStoneBlock extends Block {
    public SunshineStoneBlock(BlockBehaviour.Properties properties) {
        // strength sets a break time of 5.5 and an explosion resistance of 35.
        super(
                properties.mapColor(MapColor.COLOR_RED)//マップカラー
                        .sound(SoundType.METAL)//音は鉄と同じ
                        .strength(5.5F, 35.0F)//硬さ
                        .lightLevel(state -> 15)
                        .requiresCorrectToolForDrops()//適正ツールでないとドロップしない
                        .instrument(NoteBlockInstrument.IRON_XYLOPHONE)// 音符ブロックの音色
        );
    }

    @Override
    public int getLightBlock(BlockState state) {
        // Opacity is the maximum even though the block emits light, so its own glow spreads only
        // from its faces.
        return 15; // ブロック自体はライトの光を完全に吸収して遮断する
    }
}
