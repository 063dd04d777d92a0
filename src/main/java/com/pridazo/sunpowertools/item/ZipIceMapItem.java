/*
 * Lays a blue-ice floor 64 blocks long and 3 wide, starting one block ahead of the player and one
 * below their feet and widening to the player's left. The server first requires a 64×3×3 space,
 * rising two blocks from that floor level, to be fully empty, and otherwise shows a message and
 * stops. Ice therefore goes only into open air. One map is used up per success outside creative
 * mode.
 */
package com.pridazo.sunpowertools.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ZipIceMapItem extends Item {
    private static final int LENGTH = 64;
    private static final BlockState BLUE_ICE = Blocks.BLUE_ICE.defaultBlockState();

    public ZipIceMapItem(Properties p) {
        super(p.rarity(Rarity.UNCOMMON).stacksTo(1));
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        InteractionResult result = super.use(world, player, hand);

        if (world instanceof ServerLevel serverLevel) {
            Direction facing = player.getDirection();
            // The counter-clockwise turn of the facing is the player's left; for a north-facing
            // player it is west.
            Direction left = facing.getCounterClockWise();
            BlockPos start = player.blockPosition().relative(facing).below();

            // 設置範囲(高さ3マス)に既にブロックがあるか確認
            for (int i = 0; i < LENGTH; i++) {
                BlockPos base = start.relative(facing, i);
                for (int y = 0; y <= 2; y++) {
                    for (int zOffset = 0; zOffset <= 2; zOffset++) {
                        // Example: a player at (0, 64, 0) facing north needs x 0 to -2, y 63 to 65
                        // and z -1 to -64 all empty.
                        BlockPos checkPos = base.relative(left, zOffset).above(y);
                        if (!serverLevel.isEmptyBlock(checkPos)) {
                            if (!player.level().isClientSide()) {
                                player.displayClientMessage(Component.literal("Cannot use: blocks in placement area."), true);
                            }
                            return result;
                        }
                    }
                }
            }

            int flags = 3;
            // 3xN 氷の床を敷く
            for (int i = 0; i < LENGTH; i++) {
                // Only the bottom layer gets ice, so the two checked layers above stay empty.
                BlockPos ground = start.relative(facing, i);
                for (int zOffset = 0; zOffset <= 2; zOffset++) {
                    BlockPos icePos = ground.relative(left, zOffset);
                    serverLevel.setBlock(icePos, BLUE_ICE, flags);
                }
            }

            if (!player.getAbilities().instabuild) {
                player.getItemInHand(hand).shrink(1);
            }
        }
        return InteractionResult.SUCCESS;
    }
}
