// Stand-in for Minecraft's HolderLookup.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;

import net.minecraft.tags.TagKey;

public interface HolderLookup {
    interface Provider {
        default <T> RegistryLookup<T> lookupOrThrow(Registry<T> key) {
            // Never throws, unlike Minecraft's lookupOrThrow.
            return key;
        }
    }

    interface RegistryLookup<T> {
        Optional<List<Holder<T>>> get(TagKey<T> tag);
    }
}
