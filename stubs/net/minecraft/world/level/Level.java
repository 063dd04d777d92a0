// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.AABB;

/** A map of block states and a list of entities, with the game and day clocks. */
public class Level implements BlockGetter {
    public final RandomSource random = new RandomSource();
    private final boolean clientSide;
    private final DimensionType dimensionType;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime, dayTime;

    protected Level(boolean clientSide, DimensionType dimensionType) {
        this.clientSide = clientSide;
        this.dimensionType = dimensionType;
    }

    public boolean isClientSide() { return clientSide; }
    public DimensionType dimensionType() { return dimensionType; }
    public long getGameTime() { return gameTime; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }

    /** One game tick: game and day time move on by one. */
    public void tick() {
        gameTime++;
        dayTime++;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }

    /** Sets the state and, when it changed, calls the new state's onPlace, as the game does. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        state.getBlock().onPlace(state, this, pos, old, false);
        return true;
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    public void scheduleTick(BlockPos pos, Block block, int delay) {}

    /** Open sky: no block at or above pos in its column. */
    public boolean canSeeSky(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(p -> p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() >= pos.getY());
    }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public List<Entity> getEntities(@Nullable Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && box.contains(e.position())).toList();
    }

    public void addParticle(ParticleOptions type, double x, double y, double z, double xd, double yd, double zd) {}
}
