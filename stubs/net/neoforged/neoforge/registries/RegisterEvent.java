// Stand-in for NeoForge: only what the mod calls.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

/** Posted once for each registry; what is registered here the registries hold. */
public class RegisterEvent extends Event {
    /** The id of every object registered, as the game's registries map them. */
    public static final Map<Object, ResourceLocation> IDS = new HashMap<>();
    private final ResourceKey<?> registryKey;
    private final List<ResourceLocation> ids = new ArrayList<>();

    public RegisterEvent(ResourceKey<?> registryKey) {
        this.registryKey = registryKey;
    }

    public ResourceKey<?> getRegistryKey() { return registryKey; }
    public List<ResourceLocation> ids() { return ids; }

    public <T> T register(ResourceLocation id, T value) {
        ids.add(id);
        IDS.put(value, id);
        return value;
    }
}
