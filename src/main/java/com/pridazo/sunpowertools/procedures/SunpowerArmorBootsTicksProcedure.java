/*
 * Gives the entity Dolphin's Grace for 60 ticks on every call. Then, on the server during daytime,
 * it repairs one point of damage on the given stack if the entity can see the sky in a dimension
 * with skylight.
 */
package com.pridazo.sunpowertools.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SunpowerArmorBootsTicksProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 60, 0));
		if (entity.level().isClientSide())
			return;
		// A tickCount of 40 passes and 41 returns, so repair happens at most once every 20 ticks.
		if (entity.tickCount % 20 != 0)
			return;
		long time = entity.level().getDayTime() % 24000;
		if (time >= 0 && time < 12000) {
			if (!entity.level().canSeeSky(entity.blockPosition()))
				return;
			if (!entity.level().dimensionType().hasSkyLight())
				return;
			if (itemstack.isDamaged())
				itemstack.setDamageValue(itemstack.getDamageValue() - 1);
		}
	}
}
