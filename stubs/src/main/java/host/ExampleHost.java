// Example host: does NeoForge's part of starting the mod, then prints its creative tab.
package host;

import dev.dorsania.geogenesis.Geogenesis;
import dev.dorsania.geogenesis.item.ModCreativeModeTabs;

import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Posts block, item and tab RegisterEvents itself on a bare bus, as NeoForge's loader otherwise
 * would.
 */
public class ExampleHost {
    public static void start() {
        IEventBus modEventBus = BusBuilder.builder().build();
        new Geogenesis(modEventBus);
        modEventBus.post(new RegisterEvent(Registries.BLOCK));
        modEventBus.post(new RegisterEvent(Registries.ITEM));
        modEventBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
    }

    public static void main(String[] args) {
        start();
        var tab = ModCreativeModeTabs.Geogenesis_Tab.get();
        System.out.println(tab.getDisplayName().getString());
        for (var entry : tab.getDisplayItems()) {
            System.out.println(Registries.ITEM.getKey(entry.getItem()));
        }
    }
}
