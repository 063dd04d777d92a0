/*
 * Registers the mod's only particle type, a SimpleParticleType with no options. ForceBarrierBlock
 * spawns it, and the client setup pairs it with ForceBarrierParticle.Provider through a sprite
 * set. Its false flag leaves it subject to the client's particle limit setting.
 */
package com.pridazo.sunpowertools.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SunpowertoolsModParticles {
    // パーティクルのレジストリクラスを作成
    public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(
            Registries.PARTICLE_TYPE,
            "sunpowertools"
    );


    // 登録（String文字列が登録IDになる）
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FORCE_BARRIER_PARTICLE = REGISTRY.register(
            "force_barrier_particle",() -> new SimpleParticleType(false)
    );

}
