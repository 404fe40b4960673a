/*
 * Defines and registers every coloured lava: sixteen colours, each once glowing at light 14 and
 * once lightless at 0. For each one it queues a fluid type, source and flowing fluids, a liquid
 * block, a bucket and a cauldron, tied together through a LavaEntry that all the suppliers read
 * from. The static initializer fills FLUIDS and the deferred registers when the class is first
 * used. Each entry also owns a cauldron dispatcher, which the two event handlers first register
 * and then populate with bucket interactions through fillBucket and emptyBucket.
 */
package com.talveno.carsanddrives.colored_lava_revival;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.LavaFluid;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.event.RegisterCauldronInteractionEvent;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModContent {
    /**
     * These registers, and FLUIDS below, are declared above the static block because static
     * initializers run in textual order; moved below it, register would find them null.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, ColoredLava.MODID);
    public static final DeferredRegister<Fluid> FLUIDS_REGISTER = DeferredRegister.create(BuiltInRegistries.FLUID, ColoredLava.MODID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, ColoredLava.MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, ColoredLava.MODID);

    /**
     * All colours share these two textures; the colour comes only from each entry's tint.
     */
    public static final Identifier STILL_TEXTURE = Identifier.fromNamespaceAndPath(ColoredLava.MODID, "block/lava_still");
    public static final Identifier FLOW_TEXTURE = Identifier.fromNamespaceAndPath(ColoredLava.MODID, "block/lava_flow");

    public static final Identifier OVERLAY_TEXTURE = Identifier.fromNamespaceAndPath(ColoredLava.MODID, "block/lava_overlay");

    /**
     * Holds all 32 entries in registration order, glowing ones first; other classes iterate over
     * it to reach every colour.
     */
    public static final List<LavaEntry> FLUIDS = new ArrayList<>();

    // Each colour is registered twice: a glowing variant and a lightless one.
    static {
        // The false call comes first, so the first sixteen entries of FLUIDS are the glowing ones
        // at light 14, followed by the lightless ones at 0 with the lightless_ prefix.
        registerColors(false, 14);
        registerColors(true, 0);
    }

    /**
     * Registers the sixteen colours in a fixed order with the same light setting; each hex value
     * is passed on unchanged as that entry's tint.
     */
    private static void registerColors(boolean lightless, int lightLevel) {
        register("magenta", lightless, lightLevel, 0xFFC74EBD);
        register("purple", lightless, lightLevel, 0xFF8932B8);
        register("green", lightless, lightLevel, 0xFF5E7C16);
        register("yellow", lightless, lightLevel, 0xFFFED83D);
        register("lime", lightless, lightLevel, 0xFF80C71F);
        register("pink", lightless, lightLevel, 0xFFF38BAA);
        register("red", lightless, lightLevel, 0xFFB02E26);
        register("black", lightless, lightLevel, 0xFF1D1D21);
        register("brown", lightless, lightLevel, 0xFF835432);
        register("blue", lightless, lightLevel, 0xFF3C44AA);
        register("cyan", lightless, lightLevel, 0xFF169C9C);
        register("light_gray", lightless, lightLevel, 0xFF9D9D97);
        register("gray", lightless, lightLevel, 0xFF474F52);
        register("light_blue", lightless, lightLevel, 0xFF3AB3DA);
        register("orange", lightless, lightLevel, 0xFFF9801D);
        register("white", lightless, lightLevel, 0xFFF9FFFE);
    }

    /**
     * Builds one entry and queues its six registry objects, all named from entry.name. For
     * example, lightless red gets the name lightless_red and the ids lightless_red_lava_type,
     * _lava_fluid, _lava_flow, _lava, _lava_bucket and _lava_cauldron in the colored_lava
     * namespace.
     */
    private static void register(String color, boolean lightless, int lightLevel, int tint) {
        String prefix = lightless ? "lightless_" : "";
        LavaEntry entry = new LavaEntry(prefix + color, color, lightLevel, tint);

        // The entry joins FLUIDS before its holders are filled in; all of them are set before this
        // method returns, and the suppliers only run later, during registration.
        FLUIDS.add(entry);

        // Each supplier captures the entry and reads its holders only when the registry invokes
        // it, so cross-references such as the block's source fluid resolve lazily.
        entry.fluidType = FLUID_TYPES.register(entry.name + "_lava_type",
                () -> new ColoredLavaFluidType(lightLevel, tint));

        entry.source = FLUIDS_REGISTER.register(entry.name + "_lava_fluid",
                () -> new ColoredLavaFluid.Source(entry));

        entry.flowing = FLUIDS_REGISTER.register(entry.name + "_lava_flow",
                () -> new ColoredLavaFluid.Flowing(entry));

        // The liquid block copies vanilla lava's properties but gets its own id and this entry's
        // light level; setId uses the same name as the register call, so the two agree.
        entry.block = BLOCKS.register(entry.name + "_lava", () ->
                new ColoredLavaLiquidBlock(entry.source.get(),
                        BlockBehaviour.Properties.ofFullCopy(Blocks.LAVA).setId(blockKey(entry.name + "_lava")).lightLevel(state -> lightLevel)));

        // Buckets leave an empty bucket behind when used in crafting, and they do not stack.
        entry.bucket = ITEMS.register(entry.name + "_lava_bucket", () ->
                new BucketItem(entry.source.get(),
                        new Item.Properties().setId(itemKey(entry.name + "_lava_bucket")).craftRemainder(Items.BUCKET).stacksTo(1)));

        // The cauldron is handed this entry's own dispatcher object, the same one later registered
        // under cauldronInteractionsId and filled with interactions.
        entry.cauldron = BLOCKS.register(entry.name + "_lava_cauldron",
                () -> new ColoredLavaCauldronBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LAVA_CAULDRON).setId(blockKey(entry.name + "_lava_cauldron")).lightLevel(state -> lightLevel), entry.cauldronInteractions));
    }

    /**
     * Builds a key in this mod's namespace for the setId calls; itemKey below does the same for
     * items.
     */
    private static ResourceKey<Block> blockKey(String name) {
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(ColoredLava.MODID, name));
    }

    private static ResourceKey<Item> itemKey(String name) {
        return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(ColoredLava.MODID, name));
    }

    /**
     * Gives each entry's dispatcher its id, so the interaction handler below can add to it by that
     * id.
     */
    public static void registerCauldronDispatchers(RegisterCauldronInteractionEvent.Dispatcher event) {
        for (LavaEntry entry : FLUIDS) {
            event.register(entry.cauldronInteractionsId, entry.cauldronInteractions);
        }
    }

    /**
     * Adds five interactions per entry. The coloured bucket, used on the dispatcher registered as
     * minecraft:empty, makes a full coloured cauldron whatever state was clicked. On a coloured
     * cauldron, an empty bucket takes the lava back out. Vanilla lava, water and powder snow
     * buckets replace it with their own cauldron, the last two full.
     */
    public static void registerCauldronInteractions(RegisterCauldronInteractionEvent.Interaction event) {
        for (LavaEntry entry : FLUIDS) {
            event.register(
                    Identifier.withDefaultNamespace("empty"),
                    entry.bucket.get(),
                    (state, level, pos, player, hand, stack) ->
                            emptyBucket(
                                    level,
                                    pos,
                                    player,
                                    hand,
                                    stack,
                                    entry.cauldron.get()
                                            .defaultBlockState()
                                            .setValue(LayeredCauldronBlock.LEVEL, LayeredCauldronBlock.MAX_FILL_LEVEL)
                            )
            );

            event.register(
                    entry.cauldronInteractionsId,
                    Items.BUCKET,
                    (state, level, pos, player, hand, stack) ->
                            fillBucket(state, level, pos, player, hand, stack, new ItemStack(entry.bucket.get()))
            );

            // Vanilla lava replaces the coloured lava outright, with the lava-empty sound from the
            // shorter emptyBucket.
            event.register(
                    entry.cauldronInteractionsId,
                    Items.LAVA_BUCKET,
                    (state, level, pos, player, hand, stack) ->
                            emptyBucket(level, pos, player, hand, stack, Blocks.LAVA_CAULDRON.defaultBlockState())
            );

            // Water and powder snow pass their own sound, since the shorter overload would play
            // the lava one.
            event.register(
                    entry.cauldronInteractionsId,
                    Items.WATER_BUCKET,
                    (state, level, pos, player, hand, stack) ->
                            emptyBucket(
                                    level,
                                    pos,
                                    player,
                                    hand,
                                    stack,
                                    Blocks.WATER_CAULDRON.defaultBlockState()
                                            .setValue(LayeredCauldronBlock.LEVEL, LayeredCauldronBlock.MAX_FILL_LEVEL),
                                    SoundEvents.BUCKET_EMPTY
                            )
            );

            event.register(
                    entry.cauldronInteractionsId,
                    Items.POWDER_SNOW_BUCKET,
                    (state, level, pos, player, hand, stack) ->
                            emptyBucket(
                                    level,
                                    pos,
                                    player,
                                    hand,
                                    stack,
                                    Blocks.POWDER_SNOW_CAULDRON.defaultBlockState()
                                            .setValue(LayeredCauldronBlock.LEVEL, LayeredCauldronBlock.MAX_FILL_LEVEL),
                                    SoundEvents.BUCKET_EMPTY_POWDER_SNOW
                            )
            );
        }
    }

    /**
     * Takes the lava out of a coloured cauldron into filledBucket and leaves a plain empty
     * cauldron. A cauldron below MAX_FILL_LEVEL returns PASS and nothing changes. On a full one
     * the client returns SUCCESS without changes, while the server swaps the held item, awards the
     * stats, resets the block and emits the sound and the FLUID_PICKUP event.
     */
    private static InteractionResult fillBucket(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            ItemStack stack,
            ItemStack filledBucket
    ) {
        if (state.getValue(LayeredCauldronBlock.LEVEL) != LayeredCauldronBlock.MAX_FILL_LEVEL) {
            return InteractionResult.PASS;
        } else if (!level.isClientSide()) {
            // The item is read before setItemInHand because createFilledResult can shrink the held
            // stack, and an emptied stack no longer reports the bucket for the stat.
            Item item = stack.getItem();
            player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, filledBucket));
            player.awardStat(Stats.USE_CAULDRON);
            player.awardStat(Stats.ITEM_USED.get(item));
            // Taking the lava always empties the whole cauldron, since only a full one gets this
            // far.
            level.setBlockAndUpdate(pos, Blocks.CAULDRON.defaultBlockState());
            level.playSound(null, pos, SoundEvents.BUCKET_FILL_LAVA, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.gameEvent(null, GameEvent.FLUID_PICKUP, pos);
        }

        return InteractionResult.SUCCESS;
    }

    private static InteractionResult emptyBucket(
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            ItemStack stack,
            BlockState cauldron
    ) {
        return emptyBucket(level, pos, player, hand, stack, cauldron, SoundEvents.BUCKET_EMPTY_LAVA);
    }

    /**
     * Pours the held bucket into the cauldron at pos by setting it to the given state, hands the
     * player an empty bucket through createFilledResult and awards FILL_CAULDRON. The world
     * changes only on the server, but both sides return SUCCESS. The clicked cauldron's current
     * level is not checked, so any level is replaced.
     */
    private static InteractionResult emptyBucket(
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            ItemStack stack,
            BlockState cauldron,
            SoundEvent soundEvent
    ) {
        if (!level.isClientSide()) {
            Item item = stack.getItem();
            player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, new ItemStack(Items.BUCKET)));
            player.awardStat(Stats.FILL_CAULDRON);
            player.awardStat(Stats.ITEM_USED.get(item));
            level.setBlockAndUpdate(pos, cauldron);
            level.playSound(null, pos, soundEvent, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.gameEvent(null, GameEvent.FLUID_PLACE, pos);
        }

        return InteractionResult.SUCCESS;
    }

    /**
     * Ties one colour variant's registry objects together. The final fields are fixed in the
     * constructor. The six holders are assigned once by register right after construction, and the
     * fluids, blocks and client code read them through this object.
     */
    public static class LavaEntry {
        public final String name;
        public final String colorName;
        public final int lightLevel;
        public final int tint;
        /**
         * For example, the name lightless_red gives colored_lava:colored_lava_lightless_red_lava.
         */
        public final Identifier cauldronInteractionsId;
        /**
         * Owned by this entry and shared between its cauldron block and the two event handlers,
         * which fill it in place.
         */
        public final CauldronInteraction.Dispatcher cauldronInteractions;

        public DeferredHolder<FluidType, FluidType> fluidType;
        public DeferredHolder<Fluid, FlowingFluid> source;
        public DeferredHolder<Fluid, FlowingFluid> flowing;
        public DeferredHolder<Block, LiquidBlock> block;
        public DeferredHolder<Item, BucketItem> bucket;
        public DeferredHolder<Block, Block> cauldron;

        private LavaEntry(String name, String colorName, int lightLevel, int tint) {
            this.name = name;
            this.colorName = colorName;
            this.lightLevel = lightLevel;
            this.tint = tint;
            this.cauldronInteractionsId = Identifier.fromNamespaceAndPath(ColoredLava.MODID, "colored_lava_" + name + "_lava");
            this.cauldronInteractions = new CauldronInteraction.Dispatcher();
        }
    }

    /**
     * A lava-like fluid type that cannot be swum in or drowned in, paths like lava, uses the lava
     * bucket sounds and emits the entry's light level.
     */
    private static class ColoredLavaFluidType extends FluidType {
        private final int tint;

        private ColoredLavaFluidType(int lightLevel, int tint) {
            super(Properties.create()
                    .canSwim(false)
                    .canDrown(false)
                    .pathType(PathType.LAVA)
                    .adjacentPathType(null)
                    .density(3000)
                    .viscosity(6000)
                    .temperature(1300)
                    .lightLevel(lightLevel)
                    .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL_LAVA)
                    .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY_LAVA));
            this.tint = tint;
        }
    }

    /**
     * Inherits lava behaviour from LavaFluid but redirects every identity lookup to one entry's
     * holders, so each colour is a separate fluid with its own block and bucket.
     */
    private abstract static class ColoredLavaFluid extends LavaFluid {
        protected final LavaEntry entry;

        private ColoredLavaFluid(LavaEntry entry) {
            this.entry = entry;
        }

        @Override
        public FluidType getFluidType() {
            return entry.fluidType.get();
        }

        @Override
        public Fluid getFlowing() {
            return entry.flowing.get();
        }

        @Override
        public Fluid getSource() {
            return entry.source.get();
        }

        @Override
        public Item getBucket() {
            return entry.bucket.get();
        }

        /**
         * Maps a fluid state to this entry's liquid block, carrying the level over through
         * getLegacyLevel.
         */
        @Override
        public BlockState createLegacyBlock(FluidState state) {
            return entry.block.get().defaultBlockState()
                    .setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
        }

        @Override
        public boolean isSame(Fluid fluid) {
            // Only this entry's two fluids match, so vanilla lava and the other colours count as
            // different fluids.
            return fluid == entry.source.get() || fluid == entry.flowing.get();
        }

        public static class Source extends ColoredLavaFluid {
            public Source(LavaEntry entry) {
                super(entry);
            }

            @Override
            public int getAmount(FluidState state) {
                // A source always counts as the full amount of 8.
                return 8;
            }

            @Override
            public boolean isSource(FluidState state) {
                return true;
            }
        }

        public static class Flowing extends ColoredLavaFluid {
            public Flowing(LavaEntry entry) {
                super(entry);
                // The state definition includes LEVEL, so the default state must set it; 7 is used
                // as the default.
                registerDefaultState(getStateDefinition().any().setValue(LEVEL, 7));
            }

            @Override
            protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
                // The parent's properties are kept and LEVEL is added; only the flowing fluid
                // carries it.
                super.createFluidStateDefinition(builder);
                builder.add(LEVEL);
            }

            @Override
            public int getAmount(FluidState state) {
                return state.getValue(LEVEL);
            }

            @Override
            public boolean isSource(FluidState state) {
                return false;
            }
        }
    }

    private static class ColoredLavaLiquidBlock extends LiquidBlock {
        private ColoredLavaLiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
            super(fluid, properties);
        }

        @Override
        protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier insideBlockEffectApplier, boolean precise) {
            // Only lava damage is applied; the parent's handling is not called.
            entity.lavaHurt();
        }
    }
}
