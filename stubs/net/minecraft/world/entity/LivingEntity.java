// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private static final float MAX_HEALTH = 20;
    private final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = MAX_HEALTH;

    public LivingEntity(Level level) {
        super(level);
    }

    public float getHealth() { return health; }
    /**
     * Unclamped; the game's setHealth keeps health between 0 and the max-health attribute.
     */
    public void setHealth(float health) { this.health = health; }
    public void heal(float amount) { health = Math.min(health + amount, MAX_HEALTH); }

    /**
     * Always replaces and returns true; the game merges with an existing effect and may refuse it.
     */
    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance getEffect(MobEffects effect) { return effects.get(effect); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** Attack damage: the base 1 plus that of the item in the main hand. */
    public double getAttributeValue(Attributes attribute) {
        ItemStack weapon = getItemBySlot(EquipmentSlot.MAINHAND);
        return 1 + (weapon.isEmpty() ? 0 : weapon.getItem().attackDamage);
    }
}
