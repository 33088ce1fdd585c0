/*
 * JUnit tests that start the mod once, then check the creative tab's contents and order. They also
 * check what the rustical catalyst does when used on mineral-rich dirt on the server, on the
 * client and in creative, how many blocks one use converts, and what crafting hands back. JUnit
 * builds a fresh instance for each test, so the level, player and catalyst stack start clean,
 * while the registries filled at class load are shared.
 */
package dev.dorsania.geogenesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.dorsania.geogenesis.block.ModBlocks;
import dev.dorsania.geogenesis.item.ModCreativeModeTabs;
import dev.dorsania.geogenesis.item.ModItems;
import dev.dorsania.geogenesis.tag.ModBlockTags;
import dev.dorsania.geogenesis.tag.ModItemTags;

import host.ExampleHost;

import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class GeogenesisTest {
    static {
        // Runs before the instance fields below are built, so their get() calls find bound
        // registry entries instead of throwing.
        ExampleHost.start();
    }

    private static final List<String> CATALYSTS = List.of("rustical_mineral_catalyst", "wood_mineral_catalyst",
            "copper_mineral_catalyst", "iron_mineral_catalyst", "gold_mineral_catalyst", "diamond_mineral_catalyst");
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    /**
     * Fixed seed, so any draws from this level's random repeat between runs.
     */
    private final ServerLevel level = new ServerLevel(42);
    private final Player player = new Player();
    private final ItemStack catalyst = new ItemStack(ModItems.RUSTICAL_MINERAL_CATALYST.get());
    private final Block dirt = ModBlocks.MINERAL_RICH_DIRT.get();

    /**
     * Puts the block at every given position, then uses the catalyst on ORIGIN, so callers list
     * ORIGIN to make the click land on the placed blocks.
     */
    private InteractionResult useOn(Level on, Block block, List<BlockPos> positions) {
        positions.forEach(pos -> on.setBlockAndUpdate(pos, block.defaultBlockState()));
        return catalyst.getItem().useOn(new UseOnContext(on, player, catalyst, ORIGIN));
    }

    @Test
    void startRegistersTheTabWithEveryEntryInOrder() {
        var tab = ModCreativeModeTabs.Geogenesis_Tab.get();

        assertEquals("Geogenesis", tab.getDisplayName().getString());
        // Expected order: the six catalysts, then the two other items, then the four blocks in
        // ModBlocks declaration order.
        assertEquals(Stream.concat(CATALYSTS.stream(), Stream.of("green_magic_ultra_orb", "cage_heart",
                        "volcano_heart_cauldron", "nature_heart_cauldron", "mineral_rich_dirt", "mineral_rich_cobblestone")).toList(),
                tab.getDisplayItems().stream().map(entry -> Registries.ITEM.getKey(entry.getItem()).path()).toList());
    }

    @Test
    void oneUseTurnsTheDirtClusterIntoOresOrDeepslateForEighteen() {
        Block cobblestone = ModBlocks.MINERAL_RICH_COBBLESTONE.get();
        // Cobblestone just past the row's end at x = 4, so the assertion below shows that the use
        // leaves adjacent non-dirt blocks alone.
        level.setBlockAndUpdate(new BlockPos(4, 0, 0), cobblestone.defaultBlockState());
        List<BlockPos> row = List.of(ORIGIN, new BlockPos(1, 0, 0), new BlockPos(2, 0, 0), new BlockPos(3, 0, 0));

        assertEquals(InteractionResult.SUCCESS, useOn(level, dirt, row));
        assertTrue(row.stream().map(level::getBlockState).allMatch(state -> state.is(ModBlockTags.OUTPUTS_COMMON)
                || state.is(ModBlockTags.OUTPUTS_UNCOMMON) || state.is(ModBlockTags.OUTPUTS_RARE)
                || state.is(Blocks.DEEPSLATE)));
        assertTrue(level.getBlockState(new BlockPos(4, 0, 0)).is(cobblestone));
        // From a fresh stack, one use on a four-block cluster costs 18 damage.
        assertEquals(18, catalyst.getDamageValue());
    }

    @Test
    void refusedAndClientUsesChangeNothingAndCreativeUsesCostNothing() {
        assertEquals(InteractionResult.PASS, useOn(level, Blocks.DIRT, List.of(ORIGIN)));
        assertTrue(level.getBlockState(ORIGIN).is(Blocks.DIRT));

        catalyst.setDamageValue(3);
        // At damage 3 the use fails, messages the player and leaves the dirt.
        assertEquals(InteractionResult.FAIL, useOn(level, dirt, List.of(ORIGIN)));
        assertEquals("message.geogenesis.not_enough_catalyst_charge", player.lastMessage.getString());
        assertTrue(level.getBlockState(ORIGIN).is(dirt));

        // On a client-side level the use reports SUCCESS but changes no block.
        Level client = new Level(true);
        assertEquals(InteractionResult.SUCCESS, useOn(client, dirt, List.of(ORIGIN)));
        assertTrue(client.getBlockState(ORIGIN).is(dirt));

        // Creative converts even at damage 3, which failed above, and the damage still being 3
        // shows that neither this use nor the client use spent charge.
        player.getAbilities().instabuild = true;
        assertEquals(InteractionResult.SUCCESS, useOn(level, dirt, List.of(ORIGIN)));
        assertTrue(!level.getBlockState(ORIGIN).is(dirt));
        assertEquals(3, catalyst.getDamageValue());
    }

    @Test
    void aLargeClusterConvertsExactlySixtyFourIntoAMix() {
        // Builds a 5 by 5 by 5 cube from i: x = i % 5, y = i / 5 % 5, z = i / 25, so i = 37 gives
        // (2, 2, 1).
        List<BlockPos> cube = IntStream.range(0, 125).mapToObj(i -> new BlockPos(i % 5, i / 5 % 5, i / 25)).toList();

        assertEquals(InteractionResult.SUCCESS, useOn(level, dirt, cube));
        var converted = cube.stream().map(level::getBlockState).filter(state -> !state.is(dirt)).toList();
        // Only 64 of the 125 dirt blocks change, and they include deepslate plus at least one
        // other block.
        assertEquals(64, converted.size());
        assertTrue(converted.contains(Blocks.DEEPSLATE.defaultBlockState()) && converted.stream().distinct().count() > 1);
    }

    @Test
    void craftingReturnsTheCatalystOnePointMoreDamagedUntilUsedUp() {
        catalyst.setDamageValue(18);
        // The remainder is a separate stack one point more damaged, and the original keeps its 18;
        // a stack at 19 leaves nothing.
        ItemStack remainder = catalyst.getItem().getCraftingRemainingItem(catalyst);

        assertEquals(19, remainder.getDamageValue());
        assertEquals(18, catalyst.getDamageValue());
        assertTrue(catalyst.getItem().getCraftingRemainingItem(remainder).isEmpty());
        // The mineral catalyst tag must list the six catalysts in exactly CATALYSTS order.
        assertEquals(CATALYSTS, Registries.ITEM.get(ModItemTags.MINERAL_CATALYST).orElseThrow().stream()
                        .map(member -> Registries.ITEM.getKey(member.value()).path()).toList());
    }
}
