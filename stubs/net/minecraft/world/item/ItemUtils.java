// Stand-in for the host.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public final class ItemUtils {
    public static ItemStack createFilledResult(ItemStack stack, Player player, ItemStack result) {
        // Returns result; Minecraft returns the shrunk stack when items remain.
        return result;
    }
}
