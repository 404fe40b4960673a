// Stand-in for the host.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final Identifier id;
    private T value;

    DeferredHolder(Identifier id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    void bind(R value) {
        this.value = (T) value;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry entry not present yet: " + id);
        }
        return value;
    }
}
