// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block DIRT = register("dirt");
    public static final Block COBBLESTONE = register("cobblestone");
    public static final Block DEEPSLATE = register("deepslate");
    public static final Block CAULDRON = register("cauldron");
    public static final Block COAL_ORE = register("coal_ore");
    public static final Block IRON_ORE = register("iron_ore");
    public static final Block GOLD_ORE = register("gold_ore");
    public static final Block REDSTONE_ORE = register("redstone_ore");
    public static final Block DIAMOND_ORE = register("diamond_ore");
    public static final Block EMERALD_ORE = register("emerald_ore");

    /**
     * Every block gets identical default properties, unlike Minecraft's per-block settings.
     */
    private static Block register(String name) {
        Block block = new Block(BlockBehaviour.Properties.of());
        Registries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), block);
        return block;
    }
}
