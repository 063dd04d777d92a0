// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/** The textures a particle definition lists. */
public record SpriteSet(List<ResourceLocation> sprites) {
    public ResourceLocation get(RandomSource random) {
        return sprites.get(random.nextInt(sprites.size()));
    }
}
