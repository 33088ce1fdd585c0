package dev.dorsania.geogenesis;

import dev.dorsania.geogenesis.block.ModBlocks;
import dev.dorsania.geogenesis.item.ModCreativeModeTabs;
import dev.dorsania.geogenesis.item.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The mod's entry class. NeoForge constructs it with the mod event bus.
 */
@Mod("geogenesis")
public class Geogenesis {
    public Geogenesis(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }
}
