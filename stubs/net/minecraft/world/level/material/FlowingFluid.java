// Stand-in for the host.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
    public static final IntegerProperty LEVEL = new IntegerProperty();

    public abstract Fluid getFlowing();

    public abstract Fluid getSource();

    /**
     * Ignores falling, which Minecraft adds 8 for.
     */
    protected static int getLegacyLevel(FluidState state) {
        return state.isSource() ? 0 : 8 - Math.min(state.getAmount(), 8);
    }
}
