// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.effect;

public enum MobEffects {
    WATER_BREATHING, RESISTANCE, HEALTH_BOOST, FIRE_RESISTANCE, DOLPHINS_GRACE
}
