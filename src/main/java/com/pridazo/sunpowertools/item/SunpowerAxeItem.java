/*
 * Fire-resistant axe with 4095 durability, mining speed 36 and enchantability 7. Blocks drop only
 * if a wooden tool could harvest them. Each hit heals the attacker and repairs the axe.
 */
package com.pridazo.sunpowertools.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;

public class SunpowerAxeItem extends AxeItem {
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(
            BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            4095, 36.0f, 0.0f, 7, TagKey.create(Registries.ITEM, ResourceLocation.parse("sunpowertools:sunpower_axe_repair_items")));

    public SunpowerAxeItem(Properties properties) {
        super(TOOL_MATERIAL, 9f, -2f, properties.fireResistant());
    }

    @Override
    public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // On the server, reads the attacker's total attack-damage attribute and heals the attacker
        // by that amount. If the axe is worn, that amount is also subtracted from its damage
        // value, truncated to int: 10.5 on a damage value of 25 leaves 14.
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
