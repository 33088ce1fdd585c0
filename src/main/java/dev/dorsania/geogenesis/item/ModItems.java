/*
 * Registers the mod's items into one deferred item register in the geogenesis namespace. Two are
 * plain items. The six catalysts are all RusticalMineralCatalystItem and differ only in maximum
 * durability; five of them are built through registerCatalyst. Suppliers run only after register
 * attaches ITEMS to the mod event bus.
 */
package dev.dorsania.geogenesis.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("geogenesis");

    public static final DeferredItem<Item> GREEN_MAGIC_ULTRA_ORB = ITEMS.register("green_magic_ultra_orb",
            () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> CAGE_HEART = ITEMS.register("cage_heart",
            () -> new Item(new Item.Properties()));

    /**
     * A use costs 18 charge, so durability 20 allows one use, leaving 2, which is below the cost.
     */
    public static final DeferredItem<Item> RUSTICAL_MINERAL_CATALYST = ITEMS.register("rustical_mineral_catalyst",
            () -> new RusticalMineralCatalystItem(new Item.Properties().durability(20).craftRemainder(Items.AIR)));

    /**
     * Durability sets the number of uses at 18 each. For example, 25 allows one use (down to 7),
     * and 50 allows two (50, then 32, then 14 is refused).
     */
    public static final DeferredItem<Item> WOOD_MINERAL_CATALYST = registerCatalyst("wood_mineral_catalyst", 25);
    public static final DeferredItem<Item> COPPER_MINERAL_CATALYST = registerCatalyst("copper_mineral_catalyst", 30);
    public static final DeferredItem<Item> IRON_MINERAL_CATALYST = registerCatalyst("iron_mineral_catalyst", 35);
    public static final DeferredItem<Item> GOLD_MINERAL_CATALYST = registerCatalyst("gold_mineral_catalyst", 40);
    public static final DeferredItem<Item> DIAMOND_MINERAL_CATALYST = registerCatalyst("diamond_mineral_catalyst", 50);

    /**
     * Builds the same properties as the rustical catalyst with only the durability changed. The
     * supplier runs at registration, not when this method is called.
     */
    private static DeferredItem<Item> registerCatalyst(String name, int durability) {
        return ITEMS.register(name, () -> new RusticalMineralCatalystItem(
                new Item.Properties().durability(durability).craftRemainder(Items.AIR)));
    }

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
