// Stand-in for the host.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class Fluid {
    private final StateDefinition<Fluid, FluidState> stateDefinition;
    private FluidState defaultState;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>();
        createFluidStateDefinition(builder);
        // Vanilla's builder makes one state for each combination of property values, but this stub
        // seeds the definition with a single state built from the builder's values.
        stateDefinition = new StateDefinition<>(new FluidState(this, builder.values));
        defaultState = stateDefinition.any();
    }

    protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
    }

    protected final void registerDefaultState(FluidState state) {
        defaultState = state;
    }

    public final StateDefinition<Fluid, FluidState> getStateDefinition() {
        return stateDefinition;
    }

    public final FluidState defaultFluidState() {
        return defaultState;
    }

    public abstract FluidType getFluidType();

    public abstract Item getBucket();

    public abstract BlockState createLegacyBlock(FluidState state);

    public abstract boolean isSame(Fluid fluid);

    public abstract int getAmount(FluidState state);

    public abstract boolean isSource(FluidState state);
}
