// Stand-in for the host.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * A class with a public map here; Minecraft's Registry is an interface.
 */
public class Registry<T> {
    public final ResourceKey<? extends Registry<T>> key;
    public final Map<Identifier, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }
}
