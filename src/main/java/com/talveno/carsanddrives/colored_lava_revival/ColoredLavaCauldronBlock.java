/*
 * A cauldron block for one colour of lava. It keeps LayeredCauldronBlock's fill levels and uses
 * the dispatcher it is given for item clicks, but it ignores weather and burns whatever is inside
 * it.
 */
package com.talveno.carsanddrives.colored_lava_revival;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ColoredLavaCauldronBlock extends LayeredCauldronBlock {
    public ColoredLavaCauldronBlock(BlockBehaviour.Properties properties, CauldronInteraction.Dispatcher interactions) {
        super(Biome.Precipitation.NONE, interactions, properties);
    }

    @Override
    protected void entityInside(BlockState blockState, Level level, BlockPos blockPos, Entity entity, InsideBlockEffectApplier insideBlockEffectApplier, boolean precise) {
        // Only the lava burn is applied; the parent's own inside-block handling is not called.
        entity.lavaHurt();
    }

    /**
     * The empty body means rain or snow never changes this cauldron's level.
     */
    @Override
    public void handlePrecipitation(BlockState blockState, Level level, BlockPos blockPos, Biome.Precipitation precipitation) {
    }
}
