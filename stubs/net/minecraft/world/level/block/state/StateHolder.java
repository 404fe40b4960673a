// Stand-in for the host.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** The values of the properties its definition added, and no others. */
public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<IntegerProperty, Integer> values;

    protected StateHolder(O owner, Map<IntegerProperty, Integer> values) {
        this.owner = owner;
        this.values = values;
    }

    protected abstract S with(Map<IntegerProperty, Integer> values);

    public int getValue(IntegerProperty property) {
        Integer value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("No such property in " + owner);
        }
        return value;
    }

    /**
     * Takes any int and builds a new state; Minecraft rejects out-of-range values and reuses
     * shared states.
     */
    public S setValue(IntegerProperty property, int value) {
        getValue(property);
        Map<IntegerProperty, Integer> changed = new HashMap<>(values);
        changed.put(property, value);
        return with(changed);
    }
}
