/*
 * A glass-like block that guards an 8-block sphere around itself. On each server tick it slows
 * non-player entities deep inside, pins entities near the surface onto it and reflects any motion
 * toward the center, while the client draws the same sphere in particles. Its state holds LEVEL,
 * which sets strength and light, and BLOCKTIME, a countdown. Placing the block schedules the first
 * tick and each tick schedules the next, so the loop runs until LEVEL has run down and the block
 * breaks. applyBarrierPhysics and blockInwardVelocity work from the same center and the same
 * 8-block radius.
 */
package com.pridazo.sunpowertools.block;

import com.pridazo.sunpowertools.init.SunpowertoolsModParticles;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ForceBarrierBlock extends Block {
    /**
     * Strength from 1 to 5. tick lowers it by one each time BLOCKTIME runs out and breaks the
     * block once it is already at 1.
     */
    public static final IntegerProperty LEVEL = IntegerProperty.create("level", 1, 5);
    /**
     * Countdown in roughly one-second steps; 12 is the refill value used both here and when LEVEL
     * drops.
     */
    public static final IntegerProperty BLOCKTIME = IntegerProperty.create("block_time", 0, 12);

    public ForceBarrierBlock(BlockBehaviour.Properties properties) {
        super(properties
                .mapColor(MapColor.COLOR_LIGHT_BLUE)//マップカラー
                .sound(SoundType.GLASS)//音はガラスと同じ(見た目も似てるやん)
                .strength(5.0F, 6.0F)//硬さ
                .requiresCorrectToolForDrops()//適正ツールでないとドロップしない
        );
        // A new block starts at full strength with a full countdown, so it lasts about 5 levels ×
        // 12 steps, roughly 60 seconds.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(LEVEL, 5)
                .setValue(BLOCKTIME, 12)
        );
    }

    @Override
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
        // Light rises by 3 per LEVEL: LEVEL 2 gives 6 and LEVEL 5 gives the maximum of 15. The
        // default branch only covers values outside the 1–5 range the property allows.
        int i;
        switch (state.getValue(LEVEL)) {
            case 1 -> i = 3;
            case 2 -> i = 6;
            case 3 -> i = 9;
            case 4 -> i = 12;
            case 5 -> i = 15;
            default -> i = 0;
        }
        return i;
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(state, level, pos, oldState, moving);
        // Ticks are scheduled on the server only; this one-tick delay starts the loop that tick
        // keeps rescheduling.
        if (!level.isClientSide()) {
            level.scheduleTick(pos, this, 1);
        }
    }

    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        //magic------------
        applyBarrierPhysics(level, pos);
        //-----------------
        //count--------
        long gameTime = level.getGameTime();
        int lv = state.getValue(LEVEL);
        int blocktime = state.getValue(BLOCKTIME);
        //----------------------
        //BLOCKTIMEが0になったときにLEVELを１落とす。１なら破壊する。
        if (blocktime <= 0) {
            // With the countdown spent, LEVEL 1 ends the barrier; destroyBlock with true breaks it
            // with drops enabled, and the return skips the reschedule below.
            if (lv <= 1) {
                level.destroyBlock(pos, true);
                return;
            } else {
                // Otherwise the block drops a level and refills: LEVEL 3 with BLOCKTIME 0 becomes
                // LEVEL 2 with BLOCKTIME 12. Flag 3 updates neighbors and sends the change to
                // clients.
                BlockState newState = state.setValue(LEVEL, lv - 1).setValue(BLOCKTIME, 12);
                level.setBlock(pos, newState, 3);
            }
        }
        // 2. 1秒(20tick)ごとにstate値を1減らす
        if (blocktime > 0 && gameTime % 20 == 0) {
            // Only ticks whose game time is a multiple of 20 count down, roughly once per second,
            // so BLOCKTIME 12 lasts about 12 seconds. A tick that found BLOCKTIME at 0 has already
            // set the new state above and does not count.
            level.setBlock(pos, state.setValue(BLOCKTIME, blocktime -1), 3);
        }
        // 3. 次のticもまた Tick を予約（無限ループ開始！）
        level.scheduleTick(pos, this, 1);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be added here, or registerDefaultState and setValue cannot use
        // them.
        builder.add(LEVEL, BLOCKTIME);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        //LEVELが1のときは3tickごとにだす。
        int lv = state.getValue(LEVEL);
        // Particles are skipped only at LEVEL 1 on game ticks that are not a multiple of 3, so a
        // weak barrier draws at a third of the rate; higher levels draw on every call.
        if (level.getGameTime() % 3 != 0 && lv <= 1) {
            return;
        } else {
            appearParticle(level, pos);
            level.scheduleTick(pos, this, 1);
        }
    }

        /**
         * Places particles on an 8-block sphere around the block center, stepping the polar angle
         * from 0 to π and the azimuth from 0 to 2π in 0.1-radian steps. That gives about 32 × 63,
         * roughly 2,000 particles per call.
         */
        private void appearParticle(Level level, BlockPos pos) {
        double centerX = pos.getX() + 0.5;
        double centerY = pos.getY() + 0.5;
        double centerZ = pos.getZ() + 0.5;
        double radius = 8.0;
        double step = 0.1;
        for (double theta = 0; theta < Math.PI; theta += step) {
            for (double phi = 0; phi < 2 * Math.PI; phi += step) {
                // 球面上の座標を計算
                double x = radius * Math.sin(theta) * Math.cos(phi);
                // Spherical coordinates with y as the vertical axis: theta 0 is the top pole and
                // theta near π is the bottom.
                double y = radius * Math.cos(theta);
                double z = radius * Math.sin(theta) * Math.sin(phi);
                // 『速度 (vx, vy, vz)』を 0 にして再生
                // これでパーティクルはその場に留まる
                level.addParticle(SunpowertoolsModParticles.FORCE_BARRIER_PARTICLE.get(), centerX + x, centerY + y, centerZ + z, 0, 0, 0);
            }
        }
    }


    /**
     * Treats each entity in the box that is not a spectator or an item by its distance from the
     * center. Below 7, non-players are slowed. Above 7 and below 8, the entity is pinned just
     * inside the surface. From 8 to below 9 it is pinned just outside, and farther out it is left
     * alone.
     */
    private void applyBarrierPhysics(ServerLevel level, BlockPos pos) {
        double radius = 8.0;
        double radiusSq = radius * radius;

        Vec3 center = new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
        AABB box = new AABB(center.x - radius, center.y - radius, center.z - radius,
                 center.x + radius, center.y + radius, center.z + radius);

        // Inflating the box by 2 also fetches entities in the outer band up to 9, plus the cube
        // corners; the distance checks below do the actual sphere test.
        for (Entity entity : level.getEntities(null, box.inflate(2.0))) {
            // スペクテイターは除外
            if (entity.isSpectator()) continue;

            // アイテムは除外
            if (entity instanceof ItemEntity) continue;

            Vec3 diff = entity.position().subtract(center);
            double distSq = diff.lengthSqr();

            // An entity exactly at the center has no direction, and the scale below would divide
            // by zero.
            if (distSq == 0.0) continue;
            double dist = Math.sqrt(distSq);
            // Unit vector from the center toward the entity, pointing outward in both the inner
            // and the outer wall case.
            Vec3 normal = diff.scale(1.0 / dist);

            // 内部（7m以内）の減速判定
            double innerDampZone = radius - 1.0;
            // Halving the velocity every tick decays it quickly: after 3 ticks only 1/8 is left.
            if(dist < innerDampZone) {
                //アイテムは除外
                if(entity instanceof ItemEntity)return;
                //プレイヤーは除外
                if(entity instanceof Player)continue;
                Vec3 vel = entity.getDeltaMovement();
                double damping = 0.5;
                entity.setDeltaMovement(vel.scale(damping));
                // Marks the entity so the server sends its changed motion to clients.
                entity.hurtMarked = true;
            }

            boolean inside = dist < radius;
            if (inside) {
                // 外縁（7m以降）の壁押し出し
                if (dist > radius - 1.0) {
                    // Placing the entity 0.01 inside the radius keeps it in this band, so the next
                    // tick finds it here again and pins it once more.
                    Vec3 surface = center.add(normal.scale(radius - 0.01));
                    entity.setPos(surface.x, surface.y, surface.z);
                    blockInwardVelocity(entity, normal);//派生メソッド
                }
            } else {
                // 外側からの侵入防止
                if (dist < radius + 1.0) {
                    // The same from outside: anything within 1 block beyond the surface is set
                    // 0.01 past it, so an entity at 8.5 moves to 8.01.
                    Vec3 surface = center.add(normal.scale(radius + 0.01));
                    entity.setPos(surface.x, surface.y, surface.z);
                    blockInwardVelocity(entity, normal);//派生メソッド
                }
            }
        }
    }

    /**
     * Only motion toward the center, a negative dot product with the outward normal, is changed;
     * motion along or away from the wall is kept.
     */
    private void blockInwardVelocity(Entity entity, Vec3 normal) {
        // 重力を受けているアイテムなどは除外
        if (entity instanceof ItemEntity) return;

        // 速度ベクトルを取得
        Vec3 velocity = entity.getDeltaMovement();

        // 法線 N との内積を計算
        // 内積が負の値 ＝ 対象がバリアの中心に向かって「入り込もう」としている
        double dot = velocity.dot(normal);

        if (dot < 0) {
            // Arrows bounce: velocity (-1, 0, 0) with normal (1, 0, 0) gives dot -1, which
            // reflects to (1, 0, 0) and is then scaled to (0.9, 0, 0).
            if (entity instanceof AbstractArrow arrow) {
                // 1. 衝突法線とのベクトル反射 (V_new = V - 2(V . N)N)
                Vec3 reflected = velocity.subtract(normal.scale(2.0 * dot));

                // 2. 跳ね返ったことによる運動エネルギーの減衰（減退係数）
                reflected = reflected.scale(0.9);

                // 3. 矢の現在の速度ベクトル（DeltaMovement）を更新
                arrow.setDeltaMovement(reflected);

                // 4. 反射後の移動方向に矢の向きを強制同期させる
                // これによって矢は飛んでいる方向に頭を向ける
                double horizontal = Math.sqrt(reflected.x * reflected.x + reflected.z * reflected.z);
                // Yaw and pitch in degrees from the new velocity; for (0.9, 0, 0) the yaw is 0 -
                // 90 = -90 and the pitch is 0.
                arrow.setYRot((float)(Math.atan2(reflected.z, reflected.x) * (180D / Math.PI)) - 90.0F);
                arrow.setXRot((float)-(Math.atan2(reflected.y, horizontal) * (180D / Math.PI)));

                // 5. 前tickの回転値も合わせる（補間によるカクつき防止）
                arrow.yRotO = arrow.getYRot();
                arrow.xRotO = arrow.getXRot();

                // 6. 速度の変更をクライアントへ送るようマーク
                arrow.hurtMarked = true;
            } else {
                // 【一般エンティティ・プレイヤー用】
                // 侵入方向の速度を反射し、0.8の反発力を乗せて押し戻す
                Vec3 reflected = velocity.subtract(normal.scale(2.0 * dot));
                // Other entities get the reflection plus a fixed outward push of 0.8, so the same
                // (-1, 0, 0) becomes (1.8, 0, 0).
                Vec3 push = normal.scale(0.8); // 外側へ押し出すブーストエネルギー
                entity.setDeltaMovement(reflected.add(push));
                entity.hurtMarked = true;
            }
        }
    }
}
