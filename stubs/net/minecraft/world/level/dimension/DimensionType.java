// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean hasSkyLight) {
}
