/*
 * Gives Water Breathing for 60 ticks on every call, and also Resistance when the mod's boots,
 * leggings and chestplate are all worn. Then, on the server during daytime, it repairs one point
 * of the stack's damage once every 20 ticks, as long as the entity can see the sky in a dimension
 * with skylight.
 */
package com.pridazo.sunpowertools.procedures;

import com.pridazo.sunpowertools.init.SunpowertoolsModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SunpowerArmorHelmetTicksProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 60, 0));
		// Only the feet, legs and chest slots are compared with the registered items; the head
		// slot is never checked here.
		if (SunpowertoolsModItems.SUNPOWER_ARMORS_BOOTS.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem()
				&& SunpowertoolsModItems.SUNPOWER_ARMORS_LEGGINGS.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem()) {
			if (SunpowertoolsModItems.SUNPOWER_ARMORS_CHESTPLATE.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem()) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0));
			}
		}
		if (entity.level().isClientSide())
			return;
		if (entity.tickCount % 20 != 0)
			return;
		// Day time is reduced to within one day, so a day time of 30000 gives 6000 and counts as
		// day, while 36000 gives 12000 and skips the repair.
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
