/*
 * Fire-resistant hoe with 4 attack damage and -3 speed, sharing the axe's durability, speed and
 * enchantability but using its own repair tag. Each hit heals the attacker and repairs the hoe.
 */
package com.pridazo.sunpowertools.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;

public class SunpowerHoeItem extends HoeItem {
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(
            BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            4095, 36.0f, 0.0f, 7, TagKey.create(Registries.ITEM, ResourceLocation.parse("sunpowertools:sunpower_hoe_repair_items")));

    public SunpowerHoeItem(Properties properties) {
        super(TOOL_MATERIAL, 4f, -3f, properties.fireResistant());
    }

    @Override
    public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // Only on the server and only for positive attack damage. The attacker heals by the full
        // attribute value, and a worn hoe loses that much damage, cast to int: 8.0 on a damage
        // value of 100 gives 92.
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
