package dev.dorsania.geogenesis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.dorsania.geogenesis.item.ModCreativeModeTabs;

import host.ExampleHost;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;

import org.junit.jupiter.api.Test;

class GeogenesisTest {
    static {
        ExampleHost.start();
    }

    private static final List<String> CATALYSTS = List.of("rustical_mineral_catalyst", "wood_mineral_catalyst",
            "copper_mineral_catalyst", "iron_mineral_catalyst", "gold_mineral_catalyst", "diamond_mineral_catalyst");

    @Test
    void startRegistersTheTabWithEveryEntryInOrder() {
        var tab = ModCreativeModeTabs.Geogenesis_Tab.get();

        assertEquals("Geogenesis", tab.getDisplayName().getString());
        assertEquals(Stream.concat(CATALYSTS.stream(), Stream.of("green_magic_ultra_orb", "cage_heart",
                        "volcano_heart_cauldron", "nature_heart_cauldron", "mineral_rich_dirt", "mineral_rich_cobblestone")).toList(),
                tab.getDisplayItems().stream().map(entry -> Registries.ITEM.getKey(entry.getItem()).path()).toList());
    }
}
