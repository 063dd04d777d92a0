// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    /** What the player was shown, action bar lines marked as such. */
    public final List<String> messages = new ArrayList<>();

    public Player(Level level) {
        super(level);
    }

    public Abilities getAbilities() { return abilities; }

    public void displayClientMessage(Component message, boolean actionBar) {
        messages.add((actionBar ? "[action bar] " : "") + message.getString());
    }
}
