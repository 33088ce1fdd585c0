/*
 * Declares the mod's single creative-inventory tab through a deferred register in the geogenesis
 * namespace. The tab has a dirt icon and a literal title, and its display callback lists the mod's
 * catalysts, other items and blocks in a fixed order. The tab is registered only after register
 * hands the deferred register to the mod event bus.
 */
package dev.dorsania.geogenesis.item;

import dev.dorsania.geogenesis.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "geogenesis");

    public static final Supplier<CreativeModeTab> Geogenesis_Tab = CREATIVE_MODE_TAB.register("geogenesis",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(Items.DIRT))
                    .title(Component.literal("Geogenesis"))
                    .displayItems((itemDisplayParameters, output) -> {

                        // Entries appear in the tab in this order. Each get() resolves a deferred
                        // item or block, so the ModItems and ModBlocks registers must also be
                        // attached to the bus before the tab contents are built.
                        output.accept(ModItems.RUSTICAL_MINERAL_CATALYST.get());
                        output.accept(ModItems.WOOD_MINERAL_CATALYST.get());
                        output.accept(ModItems.COPPER_MINERAL_CATALYST.get());
                        output.accept(ModItems.IRON_MINERAL_CATALYST.get());
                        output.accept(ModItems.GOLD_MINERAL_CATALYST.get());
                        output.accept(ModItems.DIAMOND_MINERAL_CATALYST.get());
                        output.accept(ModItems.GREEN_MAGIC_ULTRA_ORB.get());
                        output.accept(ModItems.CAGE_HEART.get());
                        output.accept(ModBlocks.VOLCANO_HEART_CAULDRON.get());
                        output.accept(ModBlocks.NATURE_HEART_CAULDRON.get());
                        output.accept(ModBlocks.MINERAL_RICH_DIRT.get());
                        output.accept(ModBlocks.MINERAL_RICH_COBBLESTONE.get());


                    }).build());

    /**
     * Must be called with the mod event bus, or the tab is never registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
