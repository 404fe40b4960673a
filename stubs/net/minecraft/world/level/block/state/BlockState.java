// Stand-in for the host.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<IntegerProperty, Integer> values) {
        super(owner, values);
    }

    @Override
    protected BlockState with(Map<IntegerProperty, Integer> values) {
        return new BlockState(owner, values);
    }

    public Block getBlock() {
        return owner;
    }

    public int getLightEmission() {
        return owner.properties.lightEmission.applyAsInt(this);
    }

    /** The host's call when an entity is inside this block. */
    public void entityInside(Level level, BlockPos pos, Entity entity) {
        owner.entityInside(this, level, pos, entity, null, false);
    }

    /** The host's call when a player uses the held stack on this block. */
    public InteractionResult useItemOn(ItemStack stack, Level level, BlockPos pos, Player player, InteractionHand hand) {
        return owner.useItemOn(stack, this, level, pos, player, hand);
    }
}
