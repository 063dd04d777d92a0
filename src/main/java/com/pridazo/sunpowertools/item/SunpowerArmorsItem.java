/*
 * Defines one armor material and four armor pieces that use it, one per humanoid slot. Each piece
 * is fire resistant and keeps piglins neutral. On each inventory tick while the piece sits in a
 * humanoid armor slot of a player, it passes the wearer and the stack to its own per-slot tick
 * procedure. All four read the single ARMOR_MATERIAL, so changing it affects every piece.
 */
package com.pridazo.sunpowertools.item;

import com.pridazo.sunpowertools.procedures.SunpowerArmorBootsTicksProcedure;
import com.pridazo.sunpowertools.procedures.SunpowerArmorChestplateTicksProcedure;
import com.pridazo.sunpowertools.procedures.SunpowerArmorHelmetTicksProcedure;
import com.pridazo.sunpowertools.procedures.SunpowerArmorLeggingsTicksProcedure;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.neoforge.registries.DeferredHolder;

public abstract class SunpowerArmorsItem extends Item {
    /**
     * The arguments are, in order: durability multiplier 20, defense per armor type,
     * enchantability 7, the iron equip sound, toughness 1, knockback resistance 0, the repair-item
     * tag, and the equipment asset key used for the worn look.
     */
    public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(20, Map.of(
            ArmorType.BOOTS, 4,
            ArmorType.LEGGINGS, 6,
            ArmorType.CHESTPLATE, 8,
            ArmorType.HELMET, 3,
            ArmorType.BODY, 8
    ), 7, DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_iron")), 1f, 0f,
            TagKey.create(Registries.ITEM, ResourceLocation.parse("sunpowertools:sunpower_armors_repair_items")),
            ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("sunpowertools:sunpower_armors")));

    /**
     * Being private, this constructor lets only the nested piece classes extend this type.
     */
    private SunpowerArmorsItem(Item.Properties properties) {
        super(properties);
    }

    public static class Helmet extends SunpowerArmorsItem {
        public Helmet(Item.Properties properties) {
            // fireResistant and humanoidArmor are applied to the properties before the base
            // constructor sees them. humanoidArmor binds the item to the head slot with this
            // material.
            super(properties.fireResistant().humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
        }

        @Override
        public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
            // Returning true makes piglins treat the wearer as if wearing gold armor.
            return true;
        }

        @Override
        public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
            // The base tick runs first. The procedure runs only for a Player and only in a
            // humanoid armor slot. A null slot means the stack is elsewhere in the inventory, and
            // the null check keeps getType from being called on it.
            super.inventoryTick(itemstack, world, entity, equipmentSlot);
            if (entity instanceof Player player
                    && (equipmentSlot != null && equipmentSlot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR))
                SunpowerArmorHelmetTicksProcedure.execute(entity, itemstack);
        }
    }

    public static class Chestplate extends SunpowerArmorsItem {
        public Chestplate(Item.Properties properties) {
            // Same pattern as Helmet, bound to the chest slot and its own procedure.
            super(properties.fireResistant().humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
        }

        @Override
        public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
            return true;
        }

        @Override
        public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
            super.inventoryTick(itemstack, world, entity, equipmentSlot);
            if (entity instanceof Player player
                    && (equipmentSlot != null && equipmentSlot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR))
                SunpowerArmorChestplateTicksProcedure.execute(entity, itemstack);
        }
    }

    public static class Leggings extends SunpowerArmorsItem {
        public Leggings(Item.Properties properties) {
            // Same pattern, bound to the legs slot and the leggings procedure.
            super(properties.fireResistant().humanoidArmor(ARMOR_MATERIAL, ArmorType.LEGGINGS));
        }

        @Override
        public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
            return true;
        }

        @Override
        public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
            super.inventoryTick(itemstack, world, entity, equipmentSlot);
            if (entity instanceof Player player
                    && (equipmentSlot != null && equipmentSlot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR))
                SunpowerArmorLeggingsTicksProcedure.execute(entity, itemstack);
        }
    }

    public static class Boots extends SunpowerArmorsItem {
        public Boots(Item.Properties properties) {
            // Same pattern, bound to the feet slot and the boots procedure.
            super(properties.fireResistant().humanoidArmor(ARMOR_MATERIAL, ArmorType.BOOTS));
        }

        @Override
        public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
            return true;
        }

        @Override
        public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
            super.inventoryTick(itemstack, world, entity, equipmentSlot);
            if (entity instanceof Player player
                    && (equipmentSlot != null && equipmentSlot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR))
                SunpowerArmorBootsTicksProcedure.execute(entity, itemstack);
        }
    }
}
