// Stand-in for the host.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    public final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public final Map<Object, Integer> stats = new HashMap<>();

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    /**
     * Keys counts by the raw object; Minecraft wraps identifiers as custom stats.
     */
    public void awardStat(Object stat) {
        stats.merge(stat, 1, Integer::sum);
    }
}
