// Stand-in for the host.
package net.neoforged.neoforge.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public final class RegisterCauldronInteractionEvent {
    /** Dispatchers by id; minecraft:empty is the vanilla empty cauldron's. */
    private static final Map<Identifier, CauldronInteraction.Dispatcher> DISPATCHERS =
            new HashMap<>(Map.of(Identifier.withDefaultNamespace("empty"), CauldronInteraction.EMPTY));

    public static class Dispatcher extends Event {
        public void register(Identifier id, CauldronInteraction.Dispatcher dispatcher) {
            DISPATCHERS.put(id, dispatcher);
        }
    }

    public static class Interaction extends Event {
        public void register(Identifier id, Item item, CauldronInteraction interaction) {
            DISPATCHERS.get(id).interactions.put(item, interaction);
        }
    }
}
