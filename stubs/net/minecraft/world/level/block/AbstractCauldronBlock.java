// Stand-in for the host.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** A cauldron hands the held item to its dispatcher's interaction, and passes where there is none. */
public class AbstractCauldronBlock extends Block {
    private final CauldronInteraction.Dispatcher interactions;

    public AbstractCauldronBlock(CauldronInteraction.Dispatcher interactions, Properties properties) {
        super(properties);
        this.interactions = interactions;
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
        CauldronInteraction interaction = interactions.interactions.get(stack.getItem());
        // Null gives PASS here; in Minecraft the map's default interaction answers.
        return interaction == null ? InteractionResult.PASS : interaction.interact(state, level, pos, player, hand, stack);
    }
}
