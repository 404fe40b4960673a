// Stand-in for the host.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.Event;

public final class RegisterColorHandlersEvent {
    public static class BlockTintSources extends Event {
        public final Map<Block, List<BlockTintSource>> sources = new HashMap<>();

        public void register(List<BlockTintSource> tintSources, Block... blocks) {
            for (Block block : blocks) {
                sources.put(block, tintSources);
            }
        }
    }
}
