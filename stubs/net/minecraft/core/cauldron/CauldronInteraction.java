// Stand-in for the host.
package net.minecraft.core.cauldron;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

@FunctionalInterface
public interface CauldronInteraction {
    /** The vanilla empty cauldron's dispatcher, registered as minecraft:empty. */
    Dispatcher EMPTY = new Dispatcher();

    InteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);

    class Dispatcher {
        /**
         * Unknown items give null here; vanilla's map returns a default interaction.
         */
        public final Map<Item, CauldronInteraction> interactions = new HashMap<>();
    }
}
