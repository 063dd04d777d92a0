// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /**
     * A block with no entry gives null from byBlock; the game's byBlock gives air.
     */
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final int maxDamage;
    public final float attackDamage;

    public Item(Properties properties) {
        maxDamage = properties.durability;
        attackDamage = properties.attackDamage;
    }

    /** The block item registered for the block, if any. */
    public static Item byBlock(Block block) { return BY_BLOCK.get(block); }

    @Override
    public Item asItem() { return this; }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {}
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {}
    public boolean makesPiglinsNeutral(ItemStack stack, LivingEntity wearer) { return false; }

    public static class Properties {
        int durability;
        float attackDamage;

        /**
         * Rarity, stack size and fire resistance are dropped here; the game stores each as a
         * component of the item.
         */
        public Properties rarity(Rarity rarity) { return this; }
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties fireResistant() { return this; }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            durability = type.getDurability(material.durability());
            return this;
        }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return material.applyToolProperties(this, attackDamage, attackSpeed);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return material.applyToolProperties(this, attackDamage, attackSpeed);
        }
    }
}
