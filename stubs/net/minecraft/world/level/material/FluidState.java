// Stand-in for the host.
package net.minecraft.world.level.material;

import java.util.Map;

import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid owner, Map<IntegerProperty, Integer> values) {
        super(owner, values);
    }

    @Override
    protected FluidState with(Map<IntegerProperty, Integer> values) {
        return new FluidState(owner, values);
    }

    public boolean isSource() {
        return owner.isSource(this);
    }

    public int getAmount() {
        return owner.getAmount(this);
    }
}
