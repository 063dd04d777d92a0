/*
 * Builds the sword from a plain item, with properties.sword supplying 6 damage and -3 speed. Its
 * material keeps 4095 durability but has speed 4 and wooden-tier drops. Hits heal the attacker and
 * repair the sword.
 */
package com.pridazo.sunpowertools.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;

public class SunpowerSwordItem extends Item {
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(
            BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            4095, 4f, 0.0f, 7, TagKey.create(Registries.ITEM, ResourceLocation.parse("sunpowertools:sunpower_sword_repair_items")));

    public SunpowerSwordItem(Properties properties) {
        super(properties.sword(TOOL_MATERIAL, 6f, -3f).fireResistant());
    }

    @Override
    public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // On the server, a positive attack-damage value heals the attacker and is subtracted from
        // a worn sword's damage value, truncated to int: 9.9 on 30 gives 20.
        super.hurtEnemy(itemstack, entity, sourceentity);
        if (!sourceentity.level().isClientSide()) {
            double baseDamage = sourceentity.getAttributeValue(Attributes.ATTACK_DAMAGE);
            if (baseDamage > 0) {
                sourceentity.heal((float) baseDamage);
                if (itemstack.isDamaged())
                    itemstack.setDamageValue((int) (itemstack.getDamageValue() - baseDamage));
            }
        }
    }
}
