// Stands in for NeoForge's loader: loads the mod as the host does, and no more.
package example;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import com.talveno.carsanddrives.colored_lava_revival.ColoredLava;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterFluidModelsEvent;
import net.neoforged.neoforge.event.RegisterCauldronInteractionEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loading follows a fixed order: the mods.toml check, the dist, a new bus, the mod's constructor
 * on that bus, one RegisterEvent per registry, the two cauldron events, common setup, and on the
 * client only the tint and fluid model events.
 */
public final class ModLoader {
    // The host's order: blocks and buckets need their fluids.
    private static final List<Registry<?>> REGISTRIES = List.of(NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID,
            BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB);

    // The client events of the last load; null after a load on the server dist.
    public static RegisterColorHandlersEvent.BlockTintSources tints;
    /**
     * Static like tints, so each load overwrites both, and a server load after a client load
     * leaves both null.
     */
    public static RegisterFluidModelsEvent fluidModels;

    public static IEventBus load(Dist dist) throws IOException {
        String modId = ColoredLava.class.getAnnotation(Mod.class).value();
        try (InputStream toml = ModLoader.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            // A plain substring test for modId="<id>" with no spaces around the equals sign, so a
            // file written as modId = "<id>" fails it, and a missing file fails as well.
            if (toml == null || !new String(toml.readAllBytes()).contains("modId=\"" + modId + "\"")) {
                throw new IllegalStateException("No mod " + modId + " in META-INF/neoforge.mods.toml");
            }
        }
        // Set before the mod is constructed, so anything its constructor reads from
        // FMLEnvironment.dist is this load's value.
        FMLEnvironment.dist = dist;
        // A new bus each call, so listeners from earlier loads are never posted to.
        IEventBus bus = BusBuilder.builder().build();
        new ColoredLava(bus);
        // One RegisterEvent per registry, each posted to completion before the next.
        REGISTRIES.forEach(registry -> bus.post(new RegisterEvent(registry)));
        bus.post(new RegisterCauldronInteractionEvent.Dispatcher());
        bus.post(new RegisterCauldronInteractionEvent.Interaction());
        bus.post(new FMLCommonSetupEvent());
        // post returns the event, so the fields keep whatever the mod's client listeners added to
        // it.
        tints = dist == Dist.CLIENT ? bus.post(new RegisterColorHandlersEvent.BlockTintSources()) : null;
        fluidModels = dist == Dist.CLIENT ? bus.post(new RegisterFluidModelsEvent()) : null;
        return bus;
    }

    public static void main(String[] args) throws IOException {
        // Any first argument other than exactly "server", or no argument, loads as the client.
        load(args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        for (Registry<?> registry : REGISTRIES) {
            // Counts only ids in the mod's namespace, so each line reports what the mod added to
            // that registry.
            long count = registry.entries.keySet().stream().filter(id -> id.namespace().equals(ColoredLava.MODID)).count();
            System.out.println(registry.key.location() + ": " + count + " entries");
        }
        CreativeModeTab tab = ColoredLava.TAB.get();
        System.out.println("tab " + tab.title.key() + ", icon " + itemId(tab.getIconItem().getItem()));
        System.out.println("tab items " + tab.getDisplayItems().stream().map(ModLoader::itemId).toList());
        if (tints != null) {
            System.out.println("client: " + tints.sources.size() + " block tints, " + fluidModels.models.size() + " fluid models");
        }
    }

    /**
     * Finds the id by identity over all item entries; an item never registered throws
     * NoSuchElementException from orElseThrow.
     */
    private static Identifier itemId(Item item) {
        return BuiltInRegistries.ITEM.entries.entrySet().stream()
                .filter(entry -> entry.getValue() == item).map(Map.Entry::getKey).findFirst().orElseThrow();
    }
}
