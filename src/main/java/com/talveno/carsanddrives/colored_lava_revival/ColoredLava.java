/*
 * Sets up the mod's entry point. It builds one creative tab that lists every coloured lava bucket,
 * and hooks common setup and the two cauldron-interaction events on the mod bus. On the client it
 * also adds the rendering listeners, and it attaches every deferred register to the bus. The
 * cauldron handlers forward straight to ModContent, which owns all content and its per-colour
 * dispatchers.
 */
package com.talveno.carsanddrives.colored_lava_revival;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.event.RegisterCauldronInteractionEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(ColoredLava.MODID)
public class ColoredLava {
    public static final String MODID = "colored_lava";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * The icon and display suppliers run only when the tab is built, after ModContent's static
     * initializer has filled FLUIDS, so getFirst finds the glowing magenta entry, the first one
     * registered.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB =
            CREATIVE_TABS.register("colored_lava_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.colored_lavaTab"))
                    .withTabsBefore(CreativeModeTabs.INGREDIENTS)
                    .icon(() -> ModContent.FLUIDS.getFirst().bucket.get().getDefaultInstance())
                    .displayItems((itemDisplayParameters, output) -> {
                        // Buckets appear in FLUIDS order: the sixteen glowing colours first, then
                        // their sixteen lightless twins.
                        ModContent.FLUIDS.forEach(entry -> output.accept(entry.bucket.get()));
                    }).build());

    public ColoredLava(IEventBus modEventBus) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerCauldronDispatchers);
        modEventBus.addListener(this::registerCauldronInteractions);

        // Client listeners are added only on the client distribution, so the rendering classes
        // stay off a dedicated server.
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            ColoredLavaClient.register(modEventBus);
        }

        // This first touch of ModContent runs its static initializer, which queues every colour's
        // entries before the registers are attached to the bus.
        ModContent.FLUID_TYPES.register(modEventBus);
        ModContent.FLUIDS_REGISTER.register(modEventBus);
        ModContent.BLOCKS.register(modEventBus);
        ModContent.ITEMS.register(modEventBus);
        CREATIVE_TABS.register(modEventBus);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void registerCauldronDispatchers(RegisterCauldronInteractionEvent.Dispatcher event) {
        ModContent.registerCauldronDispatchers(event);
    }

    private void registerCauldronInteractions(RegisterCauldronInteractionEvent.Interaction event) {
        ModContent.registerCauldronInteractions(event);
    }
}
