/*
 * Registers on the client how the coloured lava looks. For every entry, the cauldron block gets a
 * fixed tint, and the source and flowing fluids share one still texture and one flowing texture,
 * tinted with the entry's colour. Only register is called from outside; it adds both listeners to
 * the mod bus.
 */
package com.talveno.carsanddrives.colored_lava_revival;

import java.util.List;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterFluidModelsEvent;
import net.neoforged.neoforge.client.fluid.FluidTintSources;

final class ColoredLavaClient {
    private ColoredLavaClient() {
    }

    static void register(IEventBus modEventBus) {
        modEventBus.addListener(ColoredLavaClient::registerBlockColors);
        modEventBus.addListener(ColoredLavaClient::registerFluidModels);
    }

    private static void registerBlockColors(RegisterColorHandlersEvent.BlockTintSources event) {
        for (ModContent.LavaEntry entry : ModContent.FLUIDS) {
            // The tint ignores the block state, so every fill level of the cauldron shows the same
            // colour.
            BlockTintSource source = blockState -> entry.tint;
            event.register(List.of(source), entry.cauldron.get());
        }
    }

    private static void registerFluidModels(RegisterFluidModelsEvent event) {
        for (ModContent.LavaEntry entry : ModContent.FLUIDS) {
            FluidModel.Unbaked model = new FluidModel.Unbaked(
                    new Material(ModContent.STILL_TEXTURE),
                    new Material(ModContent.FLOW_TEXTURE),
                    null,
                    FluidTintSources.constant(entry.tint)
            );
            // One model serves both the source fluid and the flowing fluid, with no overlay
            // texture.
            event.register(model, entry.source, entry.flowing);
        }
    }
}
