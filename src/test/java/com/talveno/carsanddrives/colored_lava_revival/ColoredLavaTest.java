/*
 * Checks what the mod registers and how its lava, buckets and cauldrons behave, run against the
 * stub host. Before each test ModLoader.load runs the mod on the client dist, and tests then read
 * the static registries, the creative tab, and the tint and fluid model events that ModLoader
 * keeps. Interaction tests go through the use helper, which places a state in a stub Level, puts a
 * stack in the player's hand and calls useItemOn. They then inspect the level's recorded blocks,
 * sounds and game events and the player's stats.
 */
package com.talveno.carsanddrives.colored_lava_revival;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.List;

import example.ModLoader;
import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterFluidModelsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ColoredLavaTest {
    /**
     * Every interaction happens at this one position, so each use call replaces the block placed
     * by the one before.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    /**
     * JUnit builds a new instance per test, so the level's sounds and events and the player's
     * stats start empty in each test but add up across use calls within one test.
     */
    private final Level level = new Level(false);
    private final Player player = new Player();

    @BeforeEach
    void loadOnClient() throws IOException {
        // Reloading before each test resets ModLoader.tints and fluidModels to the events of this
        // client load.
        ModLoader.load(Dist.CLIENT);
    }

    private static Identifier id(String path) {
        // The namespace every id check expects the mod to register under.
        return Identifier.fromNamespaceAndPath("colored_lava", path);
    }

    private static ModContent.LavaEntry entry(String name) {
        // An unknown name throws NoSuchElementException, failing the test at lookup.
        return ModContent.FLUIDS.stream().filter(entry -> entry.name.equals(name)).findFirst().orElseThrow();
    }

    private static BlockState fullCauldron(ModContent.LavaEntry entry) {
        // LEVEL is set to MAX_FILL_LEVEL, which is 3, the level the empty-bucket test expects
        // before it takes the lava out.
        return entry.cauldron.get().defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, LayeredCauldronBlock.MAX_FILL_LEVEL);
    }

    /** Places the state at POS, puts the item in the player's hand and uses it on that block. */
    private InteractionResult use(Level level, BlockState state, Item held) {
        level.setBlockAndUpdate(POS, state);
        player.setItemInHand(HAND, new ItemStack(held));
        // The stack comes back out of player.hands, so the interaction receives the same object
        // the hand holds.
        return state.useItemOn(player.hands.get(HAND), level, POS, player, HAND);
    }

    @Test
    void registersEveryEntryUnderItsIdsWithItsLight() {
        List<String> names = ModContent.FLUIDS.stream().map(entry -> entry.name).toList();
        // Counts the distinct names without the lightless_ prefix; exactly 16 base colours must
        // exist.
        assertEquals(16, names.stream().filter(name -> !name.startsWith("lightless_")).distinct().count());
        // The second half must mirror the first in order: if red sits at index k, lightless_red
        // must sit at index k + 16.
        assertEquals(names.subList(0, 16).stream().map(name -> "lightless_" + name).toList(), names.subList(16, 32));
        for (ModContent.LavaEntry entry : ModContent.FLUIDS) {
            assertSame(entry.fluidType.get(), NeoForgeRegistries.FLUID_TYPES.entries.get(id(entry.name + "_lava_type")));
            assertSame(entry.source.get(), BuiltInRegistries.FLUID.entries.get(id(entry.name + "_lava_fluid")));
            assertSame(entry.flowing.get(), BuiltInRegistries.FLUID.entries.get(id(entry.name + "_lava_flow")));
            assertSame(entry.block.get(), BuiltInRegistries.BLOCK.entries.get(id(entry.name + "_lava")));
            assertSame(entry.bucket.get(), BuiltInRegistries.ITEM.entries.get(id(entry.name + "_lava_bucket")));
            assertSame(entry.cauldron.get(), BuiltInRegistries.BLOCK.entries.get(id(entry.name + "_lava_cauldron")));
            // Light is 14 for a plain colour and 0 for a lightless one, and the liquid block and
            // its full cauldron must agree.
            int light = entry.name.startsWith("lightless_") ? 0 : 14;
            assertEquals(light, entry.block.get().defaultBlockState().getLightEmission());
            assertEquals(light, fullCauldron(entry).getLightEmission());
        }
    }

    @Test
    void creativeTabListsTheBucketsAfterIngredients() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.entries.get(id("colored_lava_tab"));
        assertEquals("itemGroup.colored_lavaTab", tab.title.key());
        // The tab must be placed after vanilla's ingredients tab and after no other tab.
        assertEquals(List.of(CreativeModeTabs.INGREDIENTS), tab.tabsBefore);
        assertSame(BuiltInRegistries.ITEM.entries.get(id("magenta_lava_bucket")), tab.getIconItem().getItem());
        // All buckets, the lightless ones included, in the same order as FLUIDS.
        assertEquals(ModContent.FLUIDS.stream().map(entry -> entry.bucket.get()).toList(), tab.getDisplayItems());
    }

    @Test
    void colouredBucketFillsAnEmptyCauldron() {
        ModContent.LavaEntry red = entry("lightless_red");
        // The vanilla empty cauldron answers only items in its dispatcher, so SUCCESS shows the
        // mod added the coloured bucket there.
        assertEquals(InteractionResult.SUCCESS, use(level, Blocks.CAULDRON.defaultBlockState(), red.bucket.get()));
        assertSame(red.cauldron.get(), level.blocks.get(POS).getBlock());
        assertEquals(LayeredCauldronBlock.MAX_FILL_LEVEL, level.blocks.get(POS).getValue(LayeredCauldronBlock.LEVEL));
        // The coloured bucket is swapped for an empty one.
        assertSame(Items.BUCKET, player.hands.get(HAND).getItem());
        assertEquals(1, player.stats.get(Stats.FILL_CAULDRON));
        assertEquals(1, player.stats.get(Stats.ITEM_USED.get(red.bucket.get())));
        // Exactly one sound and one game event, so the interaction must not play either of them
        // twice.
        assertEquals(List.of(SoundEvents.BUCKET_EMPTY_LAVA), level.sounds);
        assertEquals(List.of(GameEvent.FLUID_PLACE), level.gameEvents);
    }

    @Test
    void emptyBucketTakesOutOnlyAFullCauldronOnTheServer() {
        ModContent.LavaEntry blue = entry("blue");
        assertEquals(InteractionResult.SUCCESS, use(level, fullCauldron(blue), Items.BUCKET));
        assertSame(blue.bucket.get(), player.hands.get(HAND).getItem());
        assertSame(Blocks.CAULDRON, level.blocks.get(POS).getBlock());
        assertEquals(1, player.stats.get(Stats.USE_CAULDRON));
        assertEquals(List.of(SoundEvents.BUCKET_FILL_LAVA), level.sounds);
        assertEquals(List.of(GameEvent.FLUID_PICKUP), level.gameEvents);

        // Level 2 is below MAX_FILL_LEVEL, so the empty bucket is refused with PASS and both the
        // block and the hand stay as they were.
        BlockState belowFull = blue.cauldron.get().defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 2);
        // A fresh level keeps this case's sounds apart from those recorded above.
        Level partial = new Level(false);
        assertEquals(InteractionResult.PASS, use(partial, belowFull, Items.BUCKET));
        assertSame(belowFull, partial.blocks.get(POS));
        assertSame(Items.BUCKET, player.hands.get(HAND).getItem());

        // On a client level the use still reports SUCCESS, but the cauldron, the hand and the
        // sound list stay unchanged.
        Level client = new Level(true);
        assertEquals(InteractionResult.SUCCESS, use(client, fullCauldron(blue), Items.BUCKET));
        assertSame(blue.cauldron.get(), client.blocks.get(POS).getBlock());
        assertSame(Items.BUCKET, player.hands.get(HAND).getItem());
        assertEquals(List.of(), client.sounds);
    }

    @Test
    void vanillaBucketsReplaceTheColouredLava() {
        ModContent.LavaEntry green = entry("green");
        // Each use first places a fresh full green cauldron, so every vanilla bucket starts from
        // the coloured lava; results are not checked, only the block left behind.
        use(level, fullCauldron(green), Items.LAVA_BUCKET);
        assertSame(Blocks.LAVA_CAULDRON, level.blocks.get(POS).getBlock());
        use(level, fullCauldron(green), Items.WATER_BUCKET);
        assertSame(Blocks.WATER_CAULDRON, level.blocks.get(POS).getBlock());
        // Water and powder snow cauldrons are filled to level 3.
        assertEquals(3, level.blocks.get(POS).getValue(LayeredCauldronBlock.LEVEL));
        use(level, fullCauldron(green), Items.POWDER_SNOW_BUCKET);
        assertSame(Blocks.POWDER_SNOW_CAULDRON, level.blocks.get(POS).getBlock());
        assertEquals(3, level.blocks.get(POS).getValue(LayeredCauldronBlock.LEVEL));
        // The same level collects all three sounds, in the order the buckets were used.
        assertEquals(List.of(SoundEvents.BUCKET_EMPTY_LAVA, SoundEvents.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY_POWDER_SNOW), level.sounds);
    }

    @Test
    void entitiesInsideTheLavaOrItsCauldronTakeLavaDamage() {
        Entity entity = new Entity();
        entry("pink").block.get().defaultBlockState().entityInside(level, POS, entity);
        fullCauldron(entry("pink")).entityInside(level, POS, entity);
        // One hurt comes from the liquid block and one from the full cauldron.
        assertEquals(2, entity.lavaHurts);
    }

    @Test
    void sourceAndFlowingFormsBelongToTheirEntry() {
        ModContent.LavaEntry cyan = entry("cyan");
        FlowingFluid source = cyan.source.get();
        FlowingFluid flowing = cyan.flowing.get();
        FluidState sourceState = source.defaultFluidState();
        FluidState flowingState = flowing.defaultFluidState();
        assertEquals(8, sourceState.getAmount());
        assertTrue(sourceState.isSource());
        assertEquals(7, flowingState.getAmount());
        assertFalse(flowingState.isSource());
        // The source state carries no LEVEL property, so reading it throws.
        assertThrows(IllegalArgumentException.class, () -> sourceState.getValue(FlowingFluid.LEVEL));

        assertTrue(source.isSame(flowing) && flowing.isSame(source));
        // Forms match only within one entry: cyan differs from lightless_cyan and from another
        // colour.
        assertFalse(source.isSame(entry("lightless_cyan").source.get()) || flowing.isSame(entry("red").flowing.get()));

        BlockState legacy = flowing.createLegacyBlock(flowingState);
        assertSame(cyan.block.get(), legacy.getBlock());
        // Flowing amount 7 maps to block level 1, and the source's amount 8 maps to level 0.
        assertEquals(1, legacy.getValue(LiquidBlock.LEVEL));
        assertEquals(0, source.createLegacyBlock(sourceState).getValue(LiquidBlock.LEVEL));
        assertSame(cyan.bucket.get(), flowing.getBucket());
        // The bucket holds the source form, though either form returns it.
        assertSame(source, cyan.bucket.get().content);

        assertSame(cyan.fluidType.get(), flowing.getFluidType());
        // Fluid types carry the same light split as the blocks: 14 for cyan and 0 for
        // lightless_cyan.
        assertEquals(14, source.getFluidType().getLightLevel());
        assertEquals(0, entry("lightless_cyan").source.get().getFluidType().getLightLevel());
    }

    @Test
    void eachCauldronIsTintedWithItsOwnColour() {
        // One tint registration per cauldron, 32 in all, keyed by the cauldron block.
        assertEquals(32, ModLoader.tints.sources.size());
        for (ModContent.LavaEntry entry : ModContent.FLUIDS) {
            List<BlockTintSource> sources = ModLoader.tints.sources.get(entry.cauldron.get());
            assertEquals(1, sources.size());
            // The colour must not depend on fill level: the default state and the full state give
            // the same tint.
            assertEquals(entry.tint, sources.getFirst().color(entry.cauldron.get().defaultBlockState()));
            assertEquals(entry.tint, sources.getFirst().color(fullCauldron(entry)));
        }
    }

    @Test
    void bothFormsOfAColourShareOneTintedFluidModel() {
        for (ModContent.LavaEntry entry : ModContent.FLUIDS) {
            FluidModel.Unbaked model = ModLoader.fluidModels.models.get(entry.source.get());
            // The source and flowing forms map to the very same Unbaked model.
            assertSame(model, ModLoader.fluidModels.models.get(entry.flowing.get()));
            // Textures are looked up in the mod's own namespace, and there is no overlay.
            assertEquals(new Material(id("block/lava_still")), model.stillMaterial());
            assertEquals(new Material(id("block/lava_flow")), model.flowingMaterial());
            assertNull(model.overlayMaterial());
            // color is called with a null state, so the fluid tint must ignore its argument.
            assertEquals(entry.tint, model.tintSource().color(null));
        }
    }

    @Test
    void dedicatedServerRegistersNothingForTheClient() throws IOException {
        IEventBus bus = ModLoader.load(Dist.DEDICATED_SERVER);
        // Posting the client events again on the server load's bus gives empty results, so no
        // client listener was registered for that dist.
        assertTrue(bus.post(new RegisterColorHandlersEvent.BlockTintSources()).sources.isEmpty());
        assertTrue(bus.post(new RegisterFluidModelsEvent()).models.isEmpty());
    }
}
