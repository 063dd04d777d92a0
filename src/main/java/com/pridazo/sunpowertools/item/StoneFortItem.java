/*
 * Builds a stone shelter from the STRUCTURE table around the player on use. On the server, use
 * first requires every cell of a 7×7×7 box on the player's block to be empty, and otherwise stops
 * with an action-bar message and places nothing. Only then does build hand each table letter to
 * place. Both the check and the build map coordinates through rotate, so they cover the same cells
 * and the layout turns with the player's facing.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public class StoneFortItem extends Item {
    /**
     * Local x and z run from -3 to 3. build loops over 7 rows and columns directly, so STRUCTURE
     * must stay 2*RADIUS+1 wide in both.
     */
    private static final int RADIUS = 3; // 7x7
    /**
     * Layers start at the player's feet level and must match STRUCTURE's layer count.
     */
    private static final int HEIGHT = 7;

    private static final BlockState SMOOTH = Blocks.SMOOTH_STONE.defaultBlockState();
    private static final BlockState GLASS = Blocks.GLASS.defaultBlockState();
    private static final BlockState LANTERN = Blocks.LANTERN.defaultBlockState();
    private static final BlockState LIGHT = Blocks.SHROOMLIGHT.defaultBlockState();

    public StoneFortItem(Properties p) {
        super(p);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        // This result is returned only when the server finds the space taken.
        InteractionResult result = super.use(world, player, hand);

        // Blocks are placed only on the server. On the client the call just returns success.
        if (world instanceof ServerLevel serverLevel) {
            BlockPos origin = player.blockPosition();
            Direction d = player.getDirection();

            // Cells marked 'o' are checked too, even though build leaves them alone, so a blocked
            // use changes nothing.
            for (int y = 0; y < HEIGHT; y++) {
                for (int x = -RADIUS; x <= RADIUS; x++) {
                    for (int z = -RADIUS; z <= RADIUS; z++) {
                        BlockPos pos = rotate(origin, x, y, z, d);
                        // 設置範囲内に既にブロックがある場合は中断
                        if (!serverLevel.isEmptyBlock(pos)) {
                            if (!player.level().isClientSide()) {
                                player.displayClientMessage(Component.literal("設置範囲内にブロックがあるので使用できません"), true);
                            }
                            return result;
                        }
                    }
                }
            }

            build(serverLevel, origin, d);

            // Creative players keep the item; otherwise one is removed from the stack in the used
            // hand.
            if (!player.getAbilities().instabuild) {
                player.getItemInHand(hand).shrink(1);
            }
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Reads STRUCTURE as [layer][row][column], using the column as local x and the row as local z,
     * each shifted by RADIUS so that 0..6 becomes -3..3. For example, the door at layer 0, row 6,
     * column 3 is local (0, 0, 3). Layers go upward, so the upper cell of a two-block piece must
     * be 'o' or it would be overwritten.
     */
    private void build(ServerLevel level, BlockPos origin, Direction dir) {
        for (int y = 0; y < HEIGHT; y++) {
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 7; col++) { char k = STRUCTURE[y][row][col];
                    if (k == 'o') continue;
                    int xRel = col - RADIUS;
                    int zRel = row - RADIUS;
                    BlockPos pos = rotate(origin, xRel, y, zRel, dir);
                    place(level, pos, k, dir);
                } }
        }
    }

    /**
     * Maps a letter to a block. a is smooth stone, b glass, d lantern and e shroomlight. c places
     * a two-high oak door and m a two-block red bed, both facing the player's direction. Any other
     * letter places nothing.
     */
    private void place(ServerLevel level, BlockPos pos, char key, Direction facing) {
        // 3 combines setBlock's block-update and send-to-clients flags.
        int flags = 3;
        switch (key) {
            case 'a': level.setBlock(pos, SMOOTH, flags); break;
            case 'b': level.setBlock(pos, GLASS, flags); break;
            case 'd': level.setBlock(pos, LANTERN, flags); break;
            case 'e': level.setBlock(pos, LIGHT, flags); break;
            case 'c': {
                BlockState lower = Blocks.OAK_DOOR.defaultBlockState()
                        .setValue(DoorBlock.FACING, facing)
                        .setValue(DoorBlock.HALF, DoubleBlockHalf.LOWER);
                level.setBlock(pos, lower, flags);
                // The upper half sits one block up, at layer 1, row 6, column 3, which the table
                // keeps as 'o'.
                level.setBlock(pos.above(), lower.setValue(DoorBlock.HALF, DoubleBlockHalf.UPPER), flags);
                break;
            }
            case 'm': {
                BlockState footBed = Blocks.RED_BED.defaultBlockState()
                        .setValue(BedBlock.FACING, facing)
                        .setValue(BedBlock.PART, BedPart.FOOT);
                level.setBlock(pos, footBed, flags);
                // The head is one block along the facing. Because rotate turns with the same
                // facing, that is local (0, 0, -1) from the foot in each of the four horizontal
                // directions, which is row 2, column 3 of layer 0, an 'o' cell.
                BlockPos headPos = pos.relative(facing);
                BlockState headBed = footBed.setValue(BedBlock.PART, BedPart.HEAD);
                level.setBlock(headPos, headBed, flags);
                break;
            }
            default: break;
        }
    }

    /**
     * NORTH uses the offset as is, SOUTH negates x and z, WEST puts local z into world x and -x
     * into world z, and EAST does the reverse. Any other direction is treated like NORTH. Example:
     * local (1, 0, -3) facing EAST gives origin.offset(3, 0, 1).
     */
    private BlockPos rotate(BlockPos origin, int x, int y, int z, Direction dir) {
        switch (dir) {
            case NORTH: return origin.offset(x, y, z);
            case SOUTH: return origin.offset(-x, y, -z);
            case WEST:  return origin.offset(z, y, -x);
            case EAST:  return origin.offset(-z, y, x);
            default:    return origin.offset(x, y, z);
        }
    }

    /**
     * Each layer, from the feet upward, is 7 rows of 7 letters, and place interprets the letters.
     */
    private static final char[][][] STRUCTURE = new char[][][]{
            { // y=0
                    "aaaaaaa".toCharArray(),
                    "aoooooa".toCharArray(),
                    "aoooooa".toCharArray(),
                    "aoomooa".toCharArray(),
                    "aoooooa".toCharArray(),
                    "aoooooa".toCharArray(),
                    "aaacaaa".toCharArray()
            },
            { // y=1
                    "abaaaba".toCharArray(),
                    "booooob".toCharArray(),
                    "booooob".toCharArray(),
                    "aoooooa".toCharArray(),
                    "eoooooe".toCharArray(),
                    "aoooooa".toCharArray(),
                    "abaoaba".toCharArray()
            },
            { // y=2
                    "abaaaba".toCharArray(),
                    "booooob".toCharArray(),
                    "booooob".toCharArray(),
                    "aoooooa".toCharArray(),
                    "aoooooa".toCharArray(),
                    "aoooooa".toCharArray(),
                    "abaaaba".toCharArray()
            },
            { // y=3
                    "aaaaaaa".toCharArray(),
                    "aaaaaaa".toCharArray(),
                    "aaoooaa".toCharArray(),
                    "aaooooa".toCharArray(),
                    "aaoooaa".toCharArray(),
                    "aaaaaaa".toCharArray(),
                    "aaaaaaa".toCharArray()
            },
            { // y=4
                    "doooood".toCharArray(),
                    "oaaaaao".toCharArray(),
                    "oaoooao".toCharArray(),
                    "oaoooao".toCharArray(),
                    "oaoooao".toCharArray(),
                    "oaaaaao".toCharArray(),
                    "doooood".toCharArray()
            },
            { // y=5
                    "ooooooo".toCharArray(),
                    "ooooooo".toCharArray(),
                    "oobaboo".toCharArray(),
                    "ooaaaoo".toCharArray(),
                    "oobaboo".toCharArray(),
                    "ooooooo".toCharArray(),
                    "ooooooo".toCharArray()
            },
            { // y=6
                    "ooooooo".toCharArray(),
                    "ooooooo".toCharArray(),
                    "ooooooo".toCharArray(),
                    "ooodooo".toCharArray(),
                    "ooooooo".toCharArray(),
                    "ooooooo".toCharArray(),
                    "ooooooo".toCharArray()
            }
    };
}
