// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.block;

public enum SoundType {
    METAL, GLASS
}
