// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class ClientLevel extends Level {
    public ClientLevel(DimensionType dimensionType) {
        super(true, dimensionType);
    }

    /** Makes the particle through the provider registered for its type. */
    @Override
    @SuppressWarnings("unchecked")
    public void addParticle(ParticleOptions type, double x, double y, double z, double xd, double yd, double zd) {
        // This stub always spawns the particle, whereas the game's ClientLevel can skip particles
        // because of distance or the particle setting.
        ParticleEngine engine = Minecraft.getInstance().particleEngine;
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) engine.providers.get(type);
        engine.particles.add(provider.createParticle(type, this, x, y, z, xd, yd, zd));
    }
}
