// Stand-in for the host.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FlowingFluid;

public class LiquidBlock extends Block {
    public static final IntegerProperty LEVEL = new IntegerProperty();

    /**
     * The fluid is dropped; Minecraft's LiquidBlock keeps it.
     */
    public LiquidBlock(FlowingFluid fluid, Properties properties) {
        super(properties);
        registerDefaultState(new BlockState(this, Map.of(LEVEL, 0)));
    }
}
