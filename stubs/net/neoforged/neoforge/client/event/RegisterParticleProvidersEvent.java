// Stand-in for NeoForge: only what the mod calls.
package net.neoforged.neoforge.client.event;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.registries.RegisterEvent;

public class RegisterParticleProvidersEvent extends Event {
    private final ParticleEngine engine;

    public RegisterParticleProvidersEvent(ParticleEngine engine) {
        this.engine = engine;
    }

    /** Builds the sprite set from assets/<ns>/particles/<path>.json, failing where it is missing, as the game does. */
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        ResourceLocation id = RegisterEvent.IDS.get(type);
        // Read at once from the class path here; the game reads particle JSON from resource packs
        // on reload and fills the set later.
        String path = "/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
        InputStream in = getClass().getResourceAsStream(path);
        if (in == null) throw new IllegalStateException("Missing particle definition " + path);
        List<ResourceLocation> textures = new ArrayList<>();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures")
                    .forEach(texture -> textures.add(ResourceLocation.parse(texture.getAsString())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        SpriteSet sprites = new SpriteSet(textures);
        engine.spriteSets.put(type, sprites);
        engine.providers.put(type, registration.create(sprites));
    }
}
