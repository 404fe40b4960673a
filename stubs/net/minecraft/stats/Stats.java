// Stand-in for the host.
package net.minecraft.stats;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class Stats {
    public static final Identifier USE_CAULDRON = Identifier.withDefaultNamespace("use_cauldron");
    public static final Identifier FILL_CAULDRON = Identifier.withDefaultNamespace("fill_cauldron");
    public static final StatType ITEM_USED = new StatType();

    public static final class StatType {
        /**
         * A fresh equal list each call; Minecraft returns a cached Stat.
         */
        public Object get(Item item) {
            return List.of(this, item);
        }
    }
}
