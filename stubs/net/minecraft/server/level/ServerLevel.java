// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;

/** The server's level: a queue of scheduled block ticks beside the block map. */
public class ServerLevel extends Level {
    private record ScheduledTick(BlockPos pos, Block block, long time) {}

    private final List<ScheduledTick> scheduled = new ArrayList<>();

    public ServerLevel(DimensionType dimensionType) {
        super(false, dimensionType);
    }

    /** A tick already waiting for this block here stands, and the new one is dropped. */
    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        if (scheduled.stream().noneMatch(t -> t.pos.equals(pos) && t.block == block))
            scheduled.add(new ScheduledTick(pos, block, getGameTime() + delay));
    }

    /** Time moves on by one, then the due ticks run on the blocks still in place. */
    @Override
    public void tick() {
        super.tick();
        List<ScheduledTick> due = scheduled.stream().filter(t -> t.time <= getGameTime()).toList();
        scheduled.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState state = getBlockState(t.pos);
            if (state.getBlock() == t.block) t.block.tick(state, this, t.pos, random);
        }
    }
}
