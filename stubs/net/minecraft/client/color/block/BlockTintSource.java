// Stand-in for the host.
package net.minecraft.client.color.block;

import net.minecraft.world.level.block.state.BlockState;

@FunctionalInterface
public interface BlockTintSource {
    int color(BlockState state);
}
