// Stand-in for the host.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
    /**
     * Properties are ignored, so no id is required, unlike Minecraft.
     */
    public Item(Properties properties) {
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public static class Properties {
        public Properties setId(ResourceKey<Item> id) {
            return this;
        }

        public Properties craftRemainder(Item item) {
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            return this;
        }
    }
}
