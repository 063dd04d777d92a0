/*
 * Client particle for the force barrier's shell. The nested provider keeps the sprite set it is
 * built with and makes one particle at each requested point, picking a sprite from that set. The
 * constructor clears velocity and gravity and turns physics off, so nothing moves the particle
 * before its 20-tick lifetime ends, and it is drawn from the translucent sheet.
 */
package com.pridazo.sunpowertools.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * One point of the barrier shell. It stays where it is spawned and fades after a second.
 */
public class ForceBarrierParticle extends TextureSheetParticle {
    protected ForceBarrierParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z);
        // 速度0・重力なし・当たり判定なしでその場に留まる
        this.xd = 0;
        this.yd = 0;
        this.zd = 0;
        this.gravity = 0;
        this.hasPhysics = false;
        this.lifetime = 20;
        this.pickSprite(sprites);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            // The requested velocity xd, yd, zd is dropped here, so no caller can set the particle
            // moving.
            return new ForceBarrierParticle(level, x, y, z, sprites);
        }
    }
}
