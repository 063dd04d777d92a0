// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffects effect, int duration, int amplifier) {
}
