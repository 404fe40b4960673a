// Stand-in for the host.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier applier, boolean precise) {
    }

    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** Keeps the light emission; the id has no effect here. */
    public static class Properties {
        ToIntFunction<BlockState> lightEmission = state -> 0;

        /**
         * Copies only the light emission here, while Minecraft's ofFullCopy copies all of the
         * block's properties.
         */
        public static Properties ofFullCopy(Block block) {
            return new Properties().lightLevel(block.properties.lightEmission);
        }

        /**
         * The id is ignored here; Minecraft's Block constructor throws when no id was set.
         */
        public Properties setId(ResourceKey<Block> id) {
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }
    }
}
