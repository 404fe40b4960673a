// Stand-in for the host.
package net.neoforged.neoforge.client.fluid;

import net.minecraft.client.color.block.BlockTintSource;

public final class FluidTintSources {
    public static BlockTintSource constant(int color) {
        return state -> color;
    }
}
