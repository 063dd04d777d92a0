/*
 * Checks the armour pieces' effects when worn, their mending in sunlight, and the tools' healing
 * on a hit, all in a server level. Pieces and slots are kept in two parallel lists, so index i
 * pairs a piece with its slot. wear puts a stack damaged by 10 into that slot, and inventoryTick
 * calls the item's tick the way the game does.
 */
package com.pridazo.sunpowertools.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.pridazo.sunpowertools.init.SunpowertoolsModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.Launcher;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmorAndToolsTest {
    private static final List<DeferredItem<Item>> PIECES = List.of(SunpowertoolsModItems.SUNPOWER_ARMORS_HELMET,
            SunpowertoolsModItems.SUNPOWER_ARMORS_CHESTPLATE, SunpowertoolsModItems.SUNPOWER_ARMORS_LEGGINGS, SunpowertoolsModItems.SUNPOWER_ARMORS_BOOTS);
    /**
     * The order must match PIECES: helmet with HEAD, chestplate with CHEST, leggings with LEGS,
     * boots with FEET. Changing one list without the other breaks every test.
     */
    private static final List<EquipmentSlot> SLOTS = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
    private final ServerLevel level = new ServerLevel(new DimensionType(true));

    @BeforeAll
    static void loadMod() throws Exception {
        Launcher.load(Dist.DEDICATED_SERVER, "Dev");
    }

    /** Puts piece i in its slot, damaged by 10, and returns the stack. */
    private static ItemStack wear(Player player, int i) {
        ItemStack stack = new ItemStack(PIECES.get(i));
        // Starting at damage 10 lets a one-point mend show up as 9.
        stack.setDamageValue(10);
        player.setItemSlot(SLOTS.get(i), stack);
        return stack;
    }

    /** The game's call on a stack each tick, with the slot it is in. */
    private static void inventoryTick(Player player, ItemStack stack, EquipmentSlot slot) {
        // The cast needs the player to have been made in a ServerLevel.
        stack.getItem().inventoryTick(stack, (ServerLevel) player.level(), player, slot);
    }

    @Test
    void eachWornPieceGivesItsEffectAndDoesNothingInTheHand() {
        // Effect i belongs to piece i: water breathing for the helmet, health boost for the
        // chestplate, fire resistance for the leggings and dolphin's grace for the boots.
        List<MobEffects> effects = List.of(MobEffects.WATER_BREATHING, MobEffects.HEALTH_BOOST, MobEffects.FIRE_RESISTANCE, MobEffects.DOLPHINS_GRACE);
        for (int i = 0; i < 4; i++) {
            Player worn = new Player(level);
            inventoryTick(worn, wear(worn, i), SLOTS.get(i));
            // Only the chestplate's health boost has amplifier 2. The others are 0, and no single
            // piece gives resistance.
            assertEquals(i == 1 ? 2 : 0, worn.getEffect(effects.get(i)).amplifier());
            assertNull(worn.getEffect(MobEffects.RESISTANCE));

            Player holding = new Player(level);
            inventoryTick(holding, new ItemStack(PIECES.get(i)), EquipmentSlot.MAINHAND);
            // The main hand and no slot at all are both ticked, and neither may grant the effect.
            inventoryTick(holding, new ItemStack(PIECES.get(i)), null);
            assertNull(holding.getEffect(effects.get(i)));
        }
    }

    @Test
    void helmetAddsResistanceOnlyWithTheOtherThreeWorn() {
        Player player = new Player(level);
        ItemStack helmet = wear(player, 0);
        wear(player, 1);
        wear(player, 2);
        inventoryTick(player, helmet, EquipmentSlot.HEAD);
        // With the boots still missing, the helmet's tick adds no resistance. Wearing the fourth
        // piece is what enables it.
        assertNull(player.getEffect(MobEffects.RESISTANCE));
        wear(player, 3);
        inventoryTick(player, helmet, EquipmentSlot.HEAD);
        assertNotNull(player.getEffect(MobEffects.RESISTANCE));
    }

    /** The damage of each worn piece after one tick at that tick count and day time. */
    private static List<Integer> damageAfterTick(ServerLevel level, int tickCount, long dayTime) {
        level.setDayTime(dayTime);
        Player player = new Player(level);
        player.setPos(0.5, 64, 0.5);
        // Mending depends on tickCount being a multiple of 20, so 40 mends and 41 does not.
        player.tickCount = tickCount;
        List<ItemStack> stacks = List.of(wear(player, 0), wear(player, 1), wear(player, 2), wear(player, 3));
        for (int i = 0; i < 4; i++) inventoryTick(player, stacks.get(i), SLOTS.get(i));
        return stacks.stream().map(ItemStack::getDamageValue).toList();
    }

    @Test
    void piecesMendOnePointEveryTwentyTicksOnlyByDayUnderOpenSkyWithSkyLight() {
        // Day time 1000 is daytime under open sky, so each piece goes from 10 to 9.
        assertEquals(List.of(9, 9, 9, 9), damageAfterTick(level, 40, 1000));
        assertEquals(List.of(10, 10, 10, 10), damageAfterTick(level, 41, 1000));
        // Day time 13000 is night, so no piece mends.
        assertEquals(List.of(10, 10, 10, 10), damageAfterTick(level, 40, 13000));
        // A dimension made with false, which this test treats as having no sky light, stops
        // mending even by day.
        assertEquals(List.of(10, 10, 10, 10), damageAfterTick(new ServerLevel(new DimensionType(false)), 40, 1000));
        level.setBlock(new BlockPos(0, 80, 0), Blocks.GLASS.defaultBlockState(), 3);
        // Glass 16 blocks overhead blocks the open-sky check even though it lets light through.
        assertEquals(List.of(10, 10, 10, 10), damageAfterTick(level, 40, 1000));
    }

    /** The attacker's health and the tool's damage after one hit with it. */
    private List<Number> afterHit(DeferredItem<Item> tool, int damage) {
        Player attacker = new Player(level);
        attacker.setHealth(5);
        ItemStack stack = new ItemStack(tool);
        stack.setDamageValue(damage);
        attacker.setItemSlot(EquipmentSlot.MAINHAND, stack);
        stack.getItem().hurtEnemy(stack, new LivingEntity(level), attacker);
        return List.of(attacker.getHealth(), stack.getDamageValue());
    }

    @Test
    void aHitHealsTheAttackerAndMendsTheToolByItsAttackDamage() {
        // The sword's 7 heals 5 to 12 and mends 20 to 13. The axe's 10 heals to 15 and mends 20 to
        // 10.
        assertEquals(List.of(12f, 13), afterHit(SunpowertoolsModItems.SUNPOWER_SWORD, 20));
        assertEquals(List.of(15f, 10), afterHit(SunpowertoolsModItems.SUNPOWER_AXE, 20));
        // Mending stops at 0: an axe at damage 4 ends at 0, not -6, and still heals the full 10.
        assertEquals(List.of(15f, 0), afterHit(SunpowertoolsModItems.SUNPOWER_AXE, 4));
    }
}
