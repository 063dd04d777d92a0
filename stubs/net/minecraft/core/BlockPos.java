// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }

    /**
     * Always a new record, unlike Minecraft, which returns this for zero offsets.
     */
    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos relative(Direction direction, int distance) {
        return offset(direction.stepX * distance, direction.stepY * distance, direction.stepZ * distance);
    }

    public BlockPos relative(Direction direction) { return relative(direction, 1); }
    public BlockPos above(int distance) { return relative(Direction.UP, distance); }
    public BlockPos above() { return above(1); }
    public BlockPos below() { return relative(Direction.DOWN, 1); }
}
