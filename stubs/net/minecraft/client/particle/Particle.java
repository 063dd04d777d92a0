// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

/** Position, velocity and age; no rendering and no collision. */
public abstract class Particle {
    protected final RandomSource random = new RandomSource();
    protected double x, y, z, xd, yd, zd;
    protected float gravity;
    protected boolean hasPhysics = true;
    protected int age, lifetime = 60;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Ages, and is removed at its lifetime; else falls with gravity and moves by its velocity. */
    public void tick() {
        if (age++ >= lifetime) {
            removed = true;
            return;
        }
        yd -= 0.04 * gravity;
        x += xd;
        y += yd;
        z += zd;
    }

    public boolean isAlive() { return !removed; }
    public Vec3 getPos() { return new Vec3(x, y, z); }
    public abstract ParticleRenderType getRenderType();
}
