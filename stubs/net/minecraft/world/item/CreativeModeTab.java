// Stand-in for the host.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

/** Its own builder: builder() starts an empty tab and build() returns it. */
public class CreativeModeTab {
    public Component title;
    public final List<ResourceKey<?>> tabsBefore = new ArrayList<>();
    private Supplier<ItemStack> icon;
    private BiConsumer<Object, Output> displayItems;

    public static CreativeModeTab builder() {
        return new CreativeModeTab();
    }

    public CreativeModeTab title(Component title) {
        this.title = title;
        return this;
    }

    public CreativeModeTab withTabsBefore(ResourceKey<?>... tabs) {
        tabsBefore.addAll(List.of(tabs));
        return this;
    }

    public CreativeModeTab icon(Supplier<ItemStack> icon) {
        this.icon = icon;
        return this;
    }

    public CreativeModeTab displayItems(BiConsumer<Object, Output> displayItems) {
        this.displayItems = displayItems;
        return this;
    }

    public CreativeModeTab build() {
        return this;
    }

    public ItemStack getIconItem() {
        // Calls the supplier each time; Minecraft computes the icon once and keeps it.
        return icon.get();
    }

    public List<Item> getDisplayItems() {
        List<Item> items = new ArrayList<>();
        // Passes null parameters; Minecraft passes display parameters.
        displayItems.accept(null, items::add);
        return items;
    }

    public interface Output {
        void accept(Item item);
    }
}
