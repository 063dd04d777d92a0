// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.particle.ParticleEngine;

/** The physical client: its user and particle engine. */
public class Minecraft {
    private static Minecraft instance;
    public final ParticleEngine particleEngine = new ParticleEngine();
    private final User user;

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }
    public User getUser() { return user; }
}
