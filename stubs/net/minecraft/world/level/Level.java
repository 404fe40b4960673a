// Stand-in for the host.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

/** Keeps block states by position, and the sounds and game events played. */
public class Level {
    private final boolean clientSide;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    /**
     * Only stores and returns true; there are no neighbour updates as in Minecraft.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * Records on either side, ignoring the other arguments.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void gameEvent(Entity entity, GameEvent event, BlockPos pos) {
        gameEvents.add(event);
    }
}
