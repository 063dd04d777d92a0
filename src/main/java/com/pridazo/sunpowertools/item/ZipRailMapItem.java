/*
 * Builds a straight rail line in front of the player when the item is used on the server. use()
 * first scans a box three wide, three high and LENGTH long that starts one block ahead of and one
 * below the player's feet. Only if every position in it is empty does it lay a smooth stone floor,
 * rails on the centre column and torches on the left column. Afterwards it shrinks the held stack
 * unless the player is in creative mode.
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
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.RailBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RailShape;

public class ZipRailMapItem extends Item {

    /**
     * The clearance scan and the build loop both use this bound, so they cover exactly the same 90
     * steps along the facing direction.
     */
    private static final int LENGTH = 90;
    private static final BlockState SMOOTH = Blocks.SMOOTH_STONE.defaultBlockState();

    public ZipRailMapItem(Item.Properties props) {
        super(props.rarity(Rarity.UNCOMMON).stacksTo(1));
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        InteractionResult result = super.use(world, player, hand);
        if (world instanceof ServerLevel level) {

            // プレイヤーの向き
            Direction dir = player.getDirection();
            // Counter-clockwise of the facing direction is the player's left, and offsets -1 to 1
            // along it give the three-wide strip.
            Direction side = dir.getCounterClockWise();

            // 足元の一つ前を起点
            BlockPos startBase = player.blockPosition().relative(dir).below();

            // 空きスペースチェック
            for (int i = 0; i < LENGTH; i++) {
                BlockPos base = startBase.relative(dir, i);
                for (int hOff = 0; hOff <= 2; hOff++) {
                    for (int sOff = -1; sOff <= 1; sOff++) {
                        BlockPos checkPos = base.relative(side, sOff).above(hOff);
                        // Any non-air block in the box aborts before a single block is placed, so
                        // the line is either built in full or not at all.
                        if (!level.isEmptyBlock(checkPos)) {
                            if (!player.level().isClientSide())
                                player.displayClientMessage(Component.literal("設置範囲内にブロックがあるので使用できません"), true);
                            return result;
                        }
                    }
                }
            }

            // ===== レール向き決定（経路と平行） =====
            RailShape shape = (dir == Direction.EAST || dir == Direction.WEST)
                    ? RailShape.EAST_WEST
                    : RailShape.NORTH_SOUTH;

            int flags = 3; // 隣接ブロック更新 + クライアント通知

            for (int i = 0; i < LENGTH; i++) {
                BlockPos p = startBase.relative(dir, i);

                // --- 足場 ---
                for (int s = -1; s <= 1; s++) {
                    BlockPos support = p.relative(side, s);
                    // The floor takes the lowest checked layer, and the rail goes one block above
                    // it.
                    level.setBlock(support, SMOOTH, flags);
                }

                // --- レール位置 ---
                BlockPos railPos = p.above();

                // 18ブロック間隔でパワードレール
                BlockState railState;
                // Every 18th step gets a powered rail, at i = 0, 18, 36, 54 and 72, which makes
                // five in total.
                if (i % 18 == 0) {
                    railState = Blocks.POWERED_RAIL
                            .defaultBlockState()
                            .setValue(PoweredRailBlock.SHAPE, shape)
                            .setValue(PoweredRailBlock.POWERED, true);
                } else {
                    railState = Blocks.RAIL
                            .defaultBlockState()
                            .setValue(RailBlock.SHAPE, shape);
                }

                level.setBlock(railPos, railState, flags);

                // --- 6ブロックごとに左側の足場の上にトーチ ---
                BlockPos torchBase = p.relative(side).above();
                // Each 18-step cycle puts a redstone torch at offset 0, beside the powered rail
                // and at rail height, and plain torches at offsets 6 and 12; for example, i = 24
                // gives 24 % 18 = 6, a plain torch.
                if (i % 18 == 0) {
                    level.setBlock(torchBase, Blocks.REDSTONE_TORCH.defaultBlockState(), flags);
                } else if (i % 18 == 6 || i % 18 == 12) {
                    level.setBlock(torchBase, Blocks.TORCH.defaultBlockState(), flags);
                }
            }

            // 消費処理
            if (!player.getAbilities().instabuild) {
                // Creative players keep the item.
                player.getItemInHand(hand).shrink(1);
            }
        }

        return InteractionResult.SUCCESS;
    }
}
