/*
 * Exercises the force barrier block in a server level advanced tick by tick, and in a client level
 * for its particles. Entities are spawned on the east-west line through the block's centre with a
 * chosen motion, the level is ticked, and positions and motions are compared with the expected
 * vectors. The LEVEL and BLOCKTIME state values are read after ticking up to a given game time.
 * The particle test reads the live list of the one shared particle engine.
 */
package com.pridazo.sunpowertools.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pridazo.sunpowertools.client.particle.ForceBarrierParticle;
import com.pridazo.sunpowertools.init.SunpowertoolsModBlocks;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ForceBarrierTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final Vec3 CENTER = new Vec3(0.5, 64.5, 0.5);
    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh level, while
     * the mod itself is loaded once.
     */
    private final ServerLevel level = new ServerLevel(new DimensionType(true));

    @BeforeAll
    static void loadMod() throws Exception {
        // The client distribution is needed so the particle provider is bound. Without it, the
        // animateTick test could not create particles.
        Launcher.load(Dist.CLIENT, "Dev");
    }

    private static Block barrier() {
        return SunpowertoolsModBlocks.FORCE_BARRIER_BLOCK.get();
    }

    /** An entity dx blocks east of the barrier's centre, moving by motion. */
    private <E extends Entity> E spawn(E entity, double dx, Vec3 motion) {
        entity.setPos(CENTER.x + dx, CENTER.y, CENTER.z);
        entity.setDeltaMovement(motion);
        level.addFreshEntity(entity);
        return entity;
    }

    private static void assertVec(double x, double y, double z, Vec3 actual) {
        // The squared distance must be within 1e-12, so each vector must match to about 1e-6. On
        // failure the message prints the actual vector.
        assertEquals(0, actual.subtract(new Vec3(x, y, z)).lengthSqr(), 1e-12, "(" + actual.x + ", " + actual.y + ", " + actual.z + ")");
    }

    private int stateValue(int gameTime, IntegerProperty property) {
        while (level.getGameTime() < gameTime) level.tick();
        return level.getBlockState(POS).getValue(property);
    }

    @Test
    void placedBarrierHoldsEntitiesOnItsShellWeakensAndBreaksItself() {
        level.setBlock(POS, barrier().defaultBlockState(), 3);
        LivingEntity inside = spawn(new LivingEntity(level), 7.5, new Vec3(-1, 0, 0));
        LivingEntity outside = spawn(new LivingEntity(level), -8.5, new Vec3(1, 0, 0));
        level.tick();
        // A radius of 8 holds both entities on the shell. The one inside, at 7.5, ends at 7.99,
        // and the one outside, at -8.5, ends at -8.01. Each now moves 1.8 per tick away from the
        // centre, whatever its motion was before.
        assertVec(CENTER.x + 7.99, CENTER.y, CENTER.z, inside.position());
        assertVec(1.8, 0, 0, inside.getDeltaMovement());
        assertVec(CENTER.x - 8.01, CENTER.y, CENTER.z, outside.position());
        assertVec(-1.8, 0, 0, outside.getDeltaMovement());

        // BLOCKTIME 12 counts down on every 20th game tick; the tick after it reaches 0, LEVEL drops.
        assertEquals(11, stateValue(20, ForceBarrierBlock.BLOCKTIME));
        // Twelve countdowns, at times 20, 40 and so on up to 240, bring BLOCKTIME to 0 while LEVEL
        // is still the default 5. Tick 241 drops LEVEL to 4 and resets BLOCKTIME to 12.
        assertEquals(5, stateValue(240, ForceBarrierBlock.LEVEL));
        assertEquals(4, stateValue(241, ForceBarrierBlock.LEVEL));
        assertEquals(12, stateValue(241, ForceBarrierBlock.BLOCKTIME));
        // Each level lasts 240 ticks, so the drops come at 241, 481, 721 and 961, and level 1
        // reaches BLOCKTIME 0 at 1200.
        assertEquals(1, stateValue(1200, ForceBarrierBlock.LEVEL));
        // At level 1 the tick after BLOCKTIME runs out removes the block instead of going to level
        // 0.
        level.tick();
        assertTrue(level.isEmptyBlock(POS));

        // With BLOCKTIME used up on a counting tick, e.g. after a reload, LEVEL still drops and restarts at 12.
        while (level.getGameTime() < 1219) level.tick();
        // 1220 is a counting tick, being a multiple of 20, so the drop from 3 to 2 happens within
        // that single tick.
        level.setBlock(POS, barrier().defaultBlockState().setValue(ForceBarrierBlock.LEVEL, 3).setValue(ForceBarrierBlock.BLOCKTIME, 0), 3);
        assertEquals(2, stateValue(1220, ForceBarrierBlock.LEVEL));
        assertEquals(12, stateValue(1220, ForceBarrierBlock.BLOCKTIME));
    }

    @Test
    void arrowsAreReflectedSlowedAndTurnedWhileOthersArePushedOut() {
        level.setBlock(POS, barrier().defaultBlockState(), 3);
        // AbstractArrow is abstract, so an empty anonymous subclass stands in for a real arrow.
        AbstractArrow arrow = spawn(new AbstractArrow(level) {}, 7.5, new Vec3(-1, 0.5, 0));
        Player player = spawn(new Player(level), -7.5, new Vec3(1, 0.5, 0));
        level.tick();
        // The arrow is reflected on x and scaled by 0.9: a motion of (-1, 0.5, 0) becomes (0.9,
        // 0.45, 0).
        assertVec(0.9, 0.45, 0, arrow.getDeltaMovement());
        assertEquals(-90, arrow.getYRot(), 1e-4);
        // The pitch follows the new motion: -atan(0.45 / 0.9) = -atan(0.5), which is about -26.565
        // degrees. A yaw of -90 faces +x.
        assertEquals(-26.565, arrow.getXRot(), 1e-3);
        // The old rotations are set equal to the new ones, so interpolation between ticks does not
        // swing the arrow from its previous heading.
        assertEquals(arrow.getYRot(), arrow.yRotO);
        assertEquals(arrow.getXRot(), arrow.xRotO);
        // The player is not reflected. Its x motion is set to 1.8 away from the centre, and its y
        // of 0.5 is kept.
        assertVec(-1.8, 0.5, 0, player.getDeltaMovement());
        // hurtMarked makes the server send the changed velocity to clients.
        assertTrue(arrow.hurtMarked && player.hurtMarked);
    }

    @Test
    void withinSevenBlocksNonPlayersAreSlowedAndItemsAreLeftAlone() {
        level.setBlock(POS, barrier().defaultBlockState(), 3);
        LivingEntity mob = spawn(new LivingEntity(level), 3, new Vec3(0.4, 0, 0));
        Player player = spawn(new Player(level), -3, new Vec3(0.4, 0, 0));
        ItemEntity item = spawn(new ItemEntity(level), 7.5, new Vec3(-1, 0, 0));
        level.tick();
        // Within 7 blocks, the mob's 0.4 is halved to 0.2 and the player's motion is untouched.
        // The item at 7.5 is neither moved nor pushed, even in the shell's range.
        assertVec(0.2, 0, 0, mob.getDeltaMovement());
        assertVec(0.4, 0, 0, player.getDeltaMovement());
        assertVec(CENTER.x + 7.5, CENTER.y, CENTER.z, item.position());
        assertVec(-1, 0, 0, item.getDeltaMovement());
    }

    @Test
    void barrierLightIsThreePerLevelAndSunshineStoneEmitsAndBlocksAll() {
        for (int lv = 1; lv <= 5; lv++)
            assertEquals(lv * 3, barrier().getLightEmission(barrier().defaultBlockState().setValue(ForceBarrierBlock.LEVEL, lv), level, POS));
        Block stone = SunpowertoolsModBlocks.SUNSHINE_STONE.get();
        assertEquals(15, stone.getLightEmission(stone.defaultBlockState(), level, POS));
        // A light block value of 15 means the stone lets no light through, while it emits the
        // maximum 15 itself.
        assertEquals(15, stone.getLightBlock(stone.defaultBlockState()));
    }

    @Test
    void animateTickDrawsAStillShellOfRadiusEightThinnedAtLevelOne() {
        ClientLevel client = new ClientLevel(new DimensionType(true));
        List<Particle> particles = Minecraft.getInstance().particleEngine.particles;
        // The particle list belongs to the one Minecraft instance shared by all tests, so it is
        // cleared before counting.
        particles.clear();
        BlockState state = barrier().defaultBlockState();
        barrier().animateTick(state, client, POS, client.random);
        assertFalse(particles.isEmpty());
        for (Particle particle : particles) {
            assertInstanceOf(ForceBarrierParticle.class, particle);
            Vec3 spawned = particle.getPos();
            // In the stub, a tick would add velocity and gravity. Both are zero, so the position
            // must not change.
            particle.tick();
            assertVec(spawned.x, spawned.y, spawned.z, particle.getPos());
            // Every particle lies exactly 8 blocks from the centre: a squared distance of 64.
            assertEquals(64, spawned.subtract(CENTER).lengthSqr(), 1e-9);
        }

        particles.clear();
        BlockState weakest = state.setValue(ForceBarrierBlock.LEVEL, 1);
        client.tick();
        barrier().animateTick(weakest, client, POS, client.random);
        // One client tick later, a level 1 barrier draws nothing. Two more ticks later it draws
        // again, so the weakest barrier draws only on some ticks.
        assertTrue(particles.isEmpty());
        client.tick();
        client.tick();
        barrier().animateTick(weakest, client, POS, client.random);
        assertFalse(particles.isEmpty());
    }
}
