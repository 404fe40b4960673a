// Stand-in for the host.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Keeps one state only; Minecraft keeps every value combination.
 */
public record StateDefinition<O, S>(S any) {
    public static class Builder<O, S> {
        public final Map<IntegerProperty, Integer> values = new HashMap<>();

        public Builder<O, S> add(IntegerProperty... properties) {
            for (IntegerProperty property : properties) {
                values.put(property, 0);
            }
            return this;
        }
    }
}
