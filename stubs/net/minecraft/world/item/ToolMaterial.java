// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record ToolMaterial(TagKey<Block> incorrectBlocksForDrops, int durability, float speed,
                           float attackDamageBonus, int enchantmentValue, TagKey<Item> repairItems) {
    /** Durability from the material; attack damage the tool's own plus the material's bonus. */
    public Item.Properties applyToolProperties(Item.Properties properties, float attackDamage, float attackSpeed) {
        properties.durability = durability;
        properties.attackDamage = attackDamage + attackDamageBonus;
        return properties;
    }
}
