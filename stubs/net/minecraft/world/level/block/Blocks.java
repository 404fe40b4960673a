// Stand-in for the host.
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block LAVA = new Block(new BlockBehaviour.Properties().lightLevel(state -> 15));
    public static final Block CAULDRON = new AbstractCauldronBlock(CauldronInteraction.EMPTY, new BlockBehaviour.Properties());
    /**
     * Fresh empty dispatchers, so these pass on every item, unlike vanilla's filled maps.
     */
    public static final Block LAVA_CAULDRON =
            new AbstractCauldronBlock(new CauldronInteraction.Dispatcher(), new BlockBehaviour.Properties().lightLevel(state -> 15));
    public static final Block WATER_CAULDRON =
            new LayeredCauldronBlock(Biome.Precipitation.NONE, new CauldronInteraction.Dispatcher(), new BlockBehaviour.Properties());
    public static final Block POWDER_SNOW_CAULDRON =
            new LayeredCauldronBlock(Biome.Precipitation.NONE, new CauldronInteraction.Dispatcher(), new BlockBehaviour.Properties());
}
