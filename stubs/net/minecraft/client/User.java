// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client;

public record User(String name) {
    public String getName() { return name; }
}
