// Stand-in for the host.
package net.minecraft.world.item;

public final class Items {
    /**
     * Never registered in BuiltInRegistries.ITEM, unlike Minecraft's items.
     */
    public static final Item BUCKET = new Item(new Item.Properties());
    public static final Item LAVA_BUCKET = new Item(new Item.Properties());
    public static final Item WATER_BUCKET = new Item(new Item.Properties());
    public static final Item POWDER_SNOW_BUCKET = new Item(new Item.Properties());
}
