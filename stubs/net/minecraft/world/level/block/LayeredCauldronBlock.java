// Stand-in for the host.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LayeredCauldronBlock extends AbstractCauldronBlock {
    public static final IntegerProperty LEVEL = new IntegerProperty();
    public static final int MAX_FILL_LEVEL = 3;

    /**
     * Precipitation is dropped, unlike Minecraft, which uses it for weather filling.
     */
    public LayeredCauldronBlock(Biome.Precipitation precipitation, CauldronInteraction.Dispatcher interactions, Properties properties) {
        super(interactions, properties);
        registerDefaultState(new BlockState(this, Map.of(LEVEL, 1)));
    }
}
