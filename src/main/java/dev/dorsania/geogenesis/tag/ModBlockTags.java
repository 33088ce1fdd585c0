package dev.dorsania.geogenesis.tag;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * Tag keys in the geogenesis namespace. Their members are defined by data files.
 */
public class ModBlockTags {
    /** Blocks that can be transformed by a single mineral catalyst use. */
    public static final TagKey<Block> CATALYST_CONVERTIBLE = tag("catalyst_convertible");

    /** Weighted output pools: common, uncommon, rare. */
    public static final TagKey<Block> OUTPUTS_COMMON = tag("catalyst_outputs_common");
    public static final TagKey<Block> OUTPUTS_UNCOMMON = tag("catalyst_outputs_uncommon");
    public static final TagKey<Block> OUTPUTS_RARE = tag("catalyst_outputs_rare");

    /**
     * Weights of the output tier tags, checked in insertion order
     * (LinkedHashMap preserves it). The fail band is weighted separately
     * by {@link #FAIL_WEIGHT}.
     */
    public static final Map<TagKey<Block>, Integer> OUTPUT_TIER_WEIGHTS = new LinkedHashMap<>();
    static {
        // Weights are relative. Together with FAIL_WEIGHT they sum to 100, so each reads as a
        // percent. Insertion order only changes which roll values map to a tier, not the odds.
        OUTPUT_TIER_WEIGHTS.put(OUTPUTS_COMMON, 56);
        OUTPUT_TIER_WEIGHTS.put(OUTPUTS_UNCOMMON, 25);
        OUTPUT_TIER_WEIGHTS.put(OUTPUTS_RARE, 4);
    }

    /** Weight of the fail band (rolls inside this band are emitted as Deepslate). */
    public static final int FAIL_WEIGHT = 15;

    /**
     * Builds a block tag id in the geogenesis namespace.
     */
    private static TagKey<Block> tag(String name) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("geogenesis", name));
    }
}
