// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
    IRON_XYLOPHONE
}
