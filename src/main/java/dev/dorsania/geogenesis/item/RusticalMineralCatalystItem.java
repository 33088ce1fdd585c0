/*
 * Implements a wand used on a block in the catalyst_convertible tag. It gathers up to 64
 * face-connected blocks of exactly the clicked block type and replaces each one with an
 * independently rolled result. useOn checks side and charge, findCluster collects positions,
 * rollWeightedOre picks between the Deepslate fail band and an ore tier, and rollOreTier picks a
 * block from a tier tag. The same item also serves as its own crafting remainder, one damage point
 * more worn each time.
 */
package dev.dorsania.geogenesis.item;

import dev.dorsania.geogenesis.tag.ModBlockTags;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/**
 * Mineral catalyst wand. Right-clicking a {@link ModBlockTags#CATALYST_CONVERTIBLE}
 * block converts its same-type connected BFS cluster (up to 64 blocks) into a
 * weighted-random ore. When the weighted roll triggers a "fail" outcome, blocks
 * become plain Deepslate — the catalyst is still expended.
 */
public class RusticalMineralCatalystItem extends Item {

    private static final int MAX_CLUSTER_SIZE = 64;
    /** Durability charge cost of one use. */
    private static final int ORE_TRANSFORMATION_COST = 18;

    public RusticalMineralCatalystItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasCraftingRemainingItem(@NotNull ItemStack stack) {
        return stack.getDamageValue() < stack.getMaxDamage();
    }

    @Override
    public @NotNull ItemStack getCraftingRemainingItem(@NotNull ItemStack itemStack) {
        // Works on a copy so the input stack is untouched. For example, with max 20 and damage 19
        // the copy reaches 20, so EMPTY is returned and the catalyst is used up.
        ItemStack copy = itemStack.copy();
        copy.setDamageValue(copy.getDamageValue() + 1);
        if (copy.getDamageValue() >= copy.getMaxDamage()) {
            return ItemStack.EMPTY;
        }
        return copy;
    }

    @Override
    public @NotNull InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos origin = context.getClickedPos();
        BlockState clickedState = level.getBlockState(origin);

        if (!clickedState.is(ModBlockTags.CATALYST_CONVERTIBLE)) {
            return InteractionResult.PASS;
        }
        // The client reports success without changing anything; only the server converts blocks
        // and spends charge.
        if (level.isClientSide) {
            return InteractionResult.SUCCESS;
        }

        ServerLevel serverLevel = (ServerLevel) level;
        ItemStack stack = context.getItemInHand();
        Player player = context.getPlayer();
        // Creative (instabuild) players skip both the charge check and the cost. A null player
        // counts as non-creative.
        boolean creative = player != null && player.getAbilities().instabuild;

        // Remaining charge is max minus damage. For example, a fresh durability-20 catalyst has
        // 20, which is at least 18; after one use it has 2 and is refused here.
        int remainingDurability = stack.getMaxDamage() - stack.getDamageValue();
        if (!creative && remainingDurability < ORE_TRANSFORMATION_COST) {
            if (player != null) {
                player.displayClientMessage(
                        Component.translatable("message.geogenesis.not_enough_catalyst_charge"), true);
            }
            return InteractionResult.FAIL;
        }

        HolderLookup.RegistryLookup<Block> blockRegistry =
                serverLevel.registryAccess().lookupOrThrow(Registries.BLOCK);

        // Neighbours must be exactly the clicked block, not just any block in the convertible tag.
        List<BlockPos> cluster = findCluster(serverLevel, origin, clickedState.getBlock());
        if (cluster.isEmpty()) {
            return InteractionResult.PASS;
        }

        RandomSource random = serverLevel.getRandom();
        boolean convertedAny = false;
        // Each position rolls on its own, so one use can mix Deepslate with several ores.
        for (BlockPos pos : cluster) {
            Block chosen = rollWeightedOre(blockRegistry, random);
            if (chosen != null) {
                serverLevel.setBlockAndUpdate(pos, chosen.defaultBlockState());
                convertedAny = true;
            }
        }

        // Reached when no roll produced a block, for example when every tier tag is empty and no
        // roll hit the fail band. Charge is not spent in that case.
        if (!convertedAny) {
            return InteractionResult.FAIL;
        }

        if (!creative) {
            // Charge is spent once per use, whatever the cluster size.
            stack.hurtAndBreak(ORE_TRANSFORMATION_COST, serverLevel, player, item -> {});
        }
        return InteractionResult.SUCCESS;
    }

    /** Block emitted when the weighted roll lands in the fail band. */
    private static final Block FAIL_BLOCK = Blocks.DEEPSLATE;

    /** First weighted band = fail (Deepslate). Each remaining entry is a tier tag. */
    private Block rollWeightedOre(HolderLookup.RegistryLookup<Block> blockRegistry, RandomSource random) {
        // Copied into a mutable list because rollOreTier removes empty tiers; the shared map stays
        // unchanged.
        List<Map.Entry<TagKey<Block>, Integer>> candidates =
                new ArrayList<>(ModBlockTags.OUTPUT_TIER_WEIGHTS.entrySet());

        // With the current weights this is 56 + 25 + 4 + 15 = 100.
        int totalWeight = candidates.stream().mapToInt(Map.Entry::getValue).sum()
                + ModBlockTags.FAIL_WEIGHT;
        if (totalWeight <= 0) return null;

        // Rolls 0–14 give Deepslate, and 15–99 lead to a second, independent roll among the tiers.
        // A tier's overall chance is therefore 85% × weight/85, which is 56% for common.
        int roll = random.nextInt(totalWeight);

        // Fail band: the cluster turns into Deepslate.
        if (roll < ModBlockTags.FAIL_WEIGHT) {
            return FAIL_BLOCK;
        }

        return rollOreTier(candidates, blockRegistry, random);
    }

    private Block rollOreTier(List<Map.Entry<TagKey<Block>, Integer>> candidates,
                              HolderLookup.RegistryLookup<Block> blockRegistry,
                              RandomSource random) {
        while (!candidates.isEmpty()) {
            // Recomputed on each pass because an empty tier may have been dropped. Without the
            // uncommon tier, for example, the total falls from 85 to 60.
            int totalWeight = candidates.stream().mapToInt(Map.Entry::getValue).sum();
            if (totalWeight <= 0) return null;

            int roll = random.nextInt(totalWeight);
            int cumulative = 0;
            Map.Entry<TagKey<Block>, Integer> pickedTier = null;
            // Entries are walked in map order. For example, a roll of 60 misses at cumulative 56
            // and hits at 81, picking the uncommon tier.
            for (Map.Entry<TagKey<Block>, Integer> entry : candidates) {
                cumulative += entry.getValue();
                if (roll < cumulative) {
                    pickedTier = entry;
                    break;
                }
            }
            assert pickedTier != null;

            // A tag with no entries in the registry becomes an empty pool.
            List<Holder<Block>> pool = blockRegistry.get(pickedTier.getKey())
                    .map(named -> named.stream().toList())
                    .orElse(List.of());

            if (!pool.isEmpty()) {
                return pool.get(random.nextInt(pool.size())).value();
            }
            // Tier tag is empty — drop it and re-roll without it.
            candidates.remove(pickedTier);
        }
        return null;
    }

    /** BFS over 6-connected neighbours, capped at {@link #MAX_CLUSTER_SIZE}. */
    private List<BlockPos> findCluster(Level level, BlockPos origin, Block targetBlock) {
        Set<BlockPos> visited = new HashSet<>();
        List<BlockPos> result = new ArrayList<>();
        Deque<BlockPos> queue = new ArrayDeque<>();
        queue.add(origin.immutable());
        // Positions are marked visited when queued, so none is queued twice.
        visited.add(origin.immutable());

        while (!queue.isEmpty() && result.size() < MAX_CLUSTER_SIZE) {
            BlockPos current = queue.poll();
            result.add(current);
            for (Direction dir : Direction.values()) {
                // Queueing stops once collected plus queued positions reach 64, so the result
                // never exceeds MAX_CLUSTER_SIZE.
                if (result.size() + queue.size() >= MAX_CLUSTER_SIZE) break;
                BlockPos neighbor = current.relative(dir);
                if (visited.contains(neighbor)) continue;
                if (!level.getBlockState(neighbor).is(targetBlock)) continue;
                visited.add(neighbor);
                queue.add(neighbor);
            }
        }
        return result;
    }
}
