/*
 * Tests the stone fort and the ice and rail maps by calling use from the main hand of a player
 * standing in block (0, 64, 0) with a chosen yaw, then reading the blocks back from the level. The
 * success cases check the structure laid out relative to the facing, the stack that is left, and a
 * SUCCESS result. take puts glass in a single cell of an item's area to check that the item then
 * places nothing, keeps the stack and sends an action bar message.
 */
package com.pridazo.sunpowertools.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pridazo.sunpowertools.init.SunpowertoolsModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.RailBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.Launcher;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The player stands at (0, 64, 0); yaw 180 faces north, -90 east. */
class BuildItemsTest {
    /**
     * This is the refusal text expected from the stone fort and the rail map. The ice map is
     * expected to refuse with an English message instead.
     */
    private static final String TAKEN_JA = "[action bar] 設置範囲内にブロックがあるので使用できません";
    private final ServerLevel level = new ServerLevel(new DimensionType(true));
    private InteractionResult result;

    @BeforeAll
    static void loadMod() throws Exception {
        Launcher.load(Dist.DEDICATED_SERVER, "Dev");
    }

    /** Uses the item as the game would, from the main hand, keeps its result and returns the stack left there. */
    private ItemStack use(DeferredItem<?> item, float yaw, Player player) {
        player.setPos(0.5, 64, 0.5);
        player.setYRot(yaw);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item));
        // The result is kept in the field, and the hand is read afterwards, because use may shrink
        // or replace the stack.
        result = item.get().use(level, player, InteractionHand.MAIN_HAND);
        return player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    private BlockState at(int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z));
    }

    private Block blockAt(int x, int y, int z) {
        return at(x, y, z).getBlock();
    }

    private void take(int x, int y, int z) {
        level.setBlock(new BlockPos(x, y, z), Blocks.GLASS.defaultBlockState(), 3);
    }

    @Test
    void stoneFortBuildsTheShelterFacingThePlayerAndIsUsedUp() {
        Player player = new Player(level);
        ItemStack stack = use(SunpowertoolsModItems.STONE_FORT, 180, player);
        // The fort spans x and z from -3 to 3 around the player, with smooth stone corners and
        // glass windows at y 65.
        assertEquals(List.of(Blocks.SMOOTH_STONE, Blocks.GLASS, Blocks.SMOOTH_STONE), List.of(blockAt(-3, 64, -3), blockAt(-2, 65, -3), blockAt(3, 67, 3)));
        // Facing north, the door sits in the south wall at z = 3 and faces north. The bed's foot
        // is in the player's own cell, and its head is one block north.
        assertEquals(at(0, 64, 3), Blocks.OAK_DOOR.defaultBlockState().setValue(DoorBlock.FACING, Direction.NORTH).setValue(DoorBlock.HALF, DoubleBlockHalf.LOWER));
        assertEquals(DoubleBlockHalf.UPPER, at(0, 65, 3).getValue(DoorBlock.HALF));
        assertEquals(at(0, 64, 0), Blocks.RED_BED.defaultBlockState().setValue(BedBlock.FACING, Direction.NORTH).setValue(BedBlock.PART, BedPart.FOOT));
        assertEquals(BedPart.HEAD, at(0, 64, -1).getValue(BedBlock.PART));
        // The lantern at (0, 70, 0) makes y 70 part of the fort's area. That is why glass at (3,
        // 70, 3) blocks it in the refusal test.
        assertEquals(List.of(Blocks.LANTERN, Blocks.LANTERN, Blocks.SHROOMLIGHT), List.of(blockAt(-3, 68, -3), blockAt(0, 70, 0), blockAt(-3, 65, 1)));
        assertTrue(level.isEmptyBlock(new BlockPos(0, 65, 0)));
        assertTrue(stack.isEmpty());
        assertSame(InteractionResult.SUCCESS, result);
    }

    @Test
    void stoneFortTurnsWithTheFacingAndCreativeKeepsTheItem() {
        Player player = new Player(level);
        player.getAbilities().instabuild = true;
        ItemStack stack = use(SunpowertoolsModItems.STONE_FORT, -90, player);
        // Facing east rotates the layout by mapping (x, z) to (-z, x). The door moves from (0, 3)
        // to (-3, 0), the bed head from (0, -1) to (1, 0), and the shroomlight from (-3, 1) to
        // (-1, -3).
        assertEquals(Direction.EAST, at(-3, 64, 0).getValue(DoorBlock.FACING));
        assertEquals(BedPart.HEAD, at(1, 64, 0).getValue(BedBlock.PART));
        assertSame(Blocks.SHROOMLIGHT, blockAt(-1, 65, -3));
        // In creative mode the stack stays at 1 after building.
        assertEquals(1, stack.getCount());
    }

    @Test
    void stoneFortRefusesWhenACellIsTaken() {
        take(3, 70, 3);
        Player player = new Player(level);
        ItemStack stack = use(SunpowertoolsModItems.STONE_FORT, 180, player);
        // One taken cell cancels the whole fort: even the bed cell stays empty.
        assertTrue(level.isEmptyBlock(new BlockPos(0, 64, 0)));
        assertEquals(List.of(TAKEN_JA), player.messages);
        assertEquals(1, stack.getCount());
    }

    @Test
    void zipIceMapLaysTheStripToTheLeftOnceAndRefusesWhenTaken() {
        ItemStack stack = use(SunpowertoolsModItems.ZIP_ICE_MAP, 180, new Player(level));
        // Facing north, the strip lies under the feet at y 63. It runs 64 blocks from z -1 to -64
        // and is three wide, covering the player's column and the two columns to the west, the
        // player's left.
        for (int z = -1; z >= -64; z--)
            assertEquals(List.of(Blocks.AIR, Blocks.BLUE_ICE, Blocks.BLUE_ICE, Blocks.BLUE_ICE, Blocks.AIR),
                    List.of(blockAt(1, 63, z), blockAt(0, 63, z), blockAt(-1, 63, z), blockAt(-2, 63, z), blockAt(-3, 63, z)));
        assertTrue(level.isEmptyBlock(new BlockPos(0, 63, -65)));
        assertTrue(stack.isEmpty());
        assertSame(InteractionResult.SUCCESS, result);

        // Facing south, the strip turns to x 0 to 2 and z 1 to 64. The glass at y 65 shows that
        // the checked area includes space above the strip.
        take(2, 65, 64);
        Player refused = new Player(level);
        stack = use(SunpowertoolsModItems.ZIP_ICE_MAP, 0, refused);
        assertTrue(level.isEmptyBlock(new BlockPos(0, 63, 1)));
        assertEquals(List.of("[action bar] Cannot use: blocks in placement area."), refused.messages);
        assertEquals(1, stack.getCount());
    }

    @Test
    void zipRailMapLaysPoweredAndTorchLitRailsOnStoneAndRefusesWhenTaken() {
        ItemStack stack = use(SunpowertoolsModItems.ZIP_RAIL_MAP, -90, new Player(level));
        BlockState rail = Blocks.RAIL.defaultBlockState().setValue(RailBlock.SHAPE, RailShape.EAST_WEST);
        BlockState powered = Blocks.POWERED_RAIL.defaultBlockState().setValue(PoweredRailBlock.SHAPE, RailShape.EAST_WEST).setValue(PoweredRailBlock.POWERED, true);
        for (int i = 0; i < 90; i++) {
            int x = 1 + i;
            assertEquals(List.of(Blocks.SMOOTH_STONE, Blocks.SMOOTH_STONE, Blocks.SMOOTH_STONE), List.of(blockAt(x, 63, -1), blockAt(x, 63, 0), blockAt(x, 63, 1)));
            // At i = 0, 18, 36, 54 and 72 the rail is a powered rail, set powered, with a redstone
            // torch on the left (north) side. At steps 6 and 12 of each group of 18 the left side
            // has a plain torch, and the right side is always air.
            assertEquals(i % 18 == 0 ? powered : rail, at(x, 64, 0));
            Block torch = i % 18 == 0 ? Blocks.REDSTONE_TORCH : i % 18 == 6 || i % 18 == 12 ? Blocks.TORCH : Blocks.AIR;
            assertEquals(List.of(torch, Blocks.AIR), List.of(blockAt(x, 64, -1), blockAt(x, 64, 1)), "step " + i);
        }
        assertTrue(level.isEmptyBlock(new BlockPos(91, 64, 0)));
        assertTrue(stack.isEmpty());
        assertSame(InteractionResult.SUCCESS, result);

        // Facing west, the track would reach x -90. The glass sits at y 65, one above the rail, on
        // the left (south) side at the far end, and that cell alone blocks the map.
        take(-90, 65, -1);
        Player refused = new Player(level);
        stack = use(SunpowertoolsModItems.ZIP_RAIL_MAP, 90, refused);
        assertTrue(level.isEmptyBlock(new BlockPos(-1, 63, 0)));
        assertEquals(List.of(TAKEN_JA), refused.messages);
        assertEquals(1, stack.getCount());
    }
}
