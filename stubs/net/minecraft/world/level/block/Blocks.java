// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    /**
     * Plain blocks here; the game's air, glass, lantern, blue ice and torches are subclasses.
     */
    public static final Block AIR = plain();
    public static final Block SMOOTH_STONE = plain();
    public static final Block GLASS = plain();
    public static final Block LANTERN = plain();
    public static final Block SHROOMLIGHT = plain();
    public static final Block BLUE_ICE = plain();
    public static final Block TORCH = plain();
    public static final Block REDSTONE_TORCH = plain();
    public static final Block OAK_DOOR = new DoorBlock(BlockBehaviour.Properties.of());
    public static final Block RED_BED = new BedBlock(BlockBehaviour.Properties.of());
    public static final Block RAIL = new RailBlock(BlockBehaviour.Properties.of());
    public static final Block POWERED_RAIL = new PoweredRailBlock(BlockBehaviour.Properties.of());

    private static Block plain() {
        return new Block(BlockBehaviour.Properties.of());
    }
}
