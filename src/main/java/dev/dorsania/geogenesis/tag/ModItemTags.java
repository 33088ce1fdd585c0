/*
 * Defines the item tag key geogenesis:mineral_catalyst; which items belong to it is set by tag
 * data, not by this class.
 */
package dev.dorsania.geogenesis.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModItemTags {
    /** Items that count as a mineral catalyst. */
    public static final TagKey<Item> MINERAL_CATALYST = tag();

    private static TagKey<Item> tag() {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("geogenesis", "mineral_catalyst"));
    }
}
