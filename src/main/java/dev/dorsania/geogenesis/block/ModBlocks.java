/*
 * Declares four blocks that take their properties from vanilla blocks and queues each one, plus a
 * block item of the same name, on deferred registers that build them only when registration runs.
 * Blocks go to BLOCKS, which hooks onto the mod bus in register. Items go to ModItems.ITEMS, which
 * ModItems registers.
 */
package dev.dorsania.geogenesis.block;

import dev.dorsania.geogenesis.item.ModItems;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Plain blocks that copy a vanilla block. Each also gets a block item of the same id.
 */
public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("geogenesis");

    public static final DeferredBlock<Block> VOLCANO_HEART_CAULDRON = registerBlock("volcano_heart_cauldron", Blocks.CAULDRON);
    public static final DeferredBlock<Block> NATURE_HEART_CAULDRON = registerBlock("nature_heart_cauldron", Blocks.CAULDRON);
    public static final DeferredBlock<Block> MINERAL_RICH_DIRT = registerBlock("mineral_rich_dirt", Blocks.DIRT);
    public static final DeferredBlock<Block> MINERAL_RICH_COBBLESTONE = registerBlock("mineral_rich_cobblestone", Blocks.COBBLESTONE);

    private static DeferredBlock<Block> registerBlock(String name, Block copied) {
        DeferredBlock<Block> block = BLOCKS.register(name, () -> new Block(BlockBehaviour.Properties.ofFullCopy(copied)));
        // The item's supplier calls block.get(), which works only once the block registry has been
        // filled, so blocks must register before items.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    /**
     * Must be called with the mod event bus before blocks are used.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
