// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.material;

public enum MapColor {
    COLOR_RED, COLOR_LIGHT_BLUE
}
