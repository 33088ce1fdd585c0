// Stand-in for Minecraft's registries: each key of Registries is its registry here, holding the
// entries by id and reading its tags from data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
    private final String name;
    private final Map<ResourceLocation, T> entries = new HashMap<>();

    public Registry(String name) {
        this.name = name;
    }

    public void register(ResourceLocation id, T value) {
        entries.put(id, value);
    }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value)
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Override
    public Optional<List<Holder<T>>> get(TagKey<T> tag) {
        ResourceLocation id = tag.location();
        List<Holder<T>> members = new ArrayList<>();
        try (InputStream in = Registry.class.getResourceAsStream(
                "/data/" + id.namespace() + "/tags/" + name + "/" + id.path() + ".json")) {
            // A tag with no file gives an empty list here, where Minecraft gives Optional.empty();
            // the file is reread on every call, and a #tag entry is looked up as a plain id and
            // throws.
            if (in != null) {
                for (JsonElement member : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject()
                        .getAsJsonArray("values")) {
                    String[] memberId = member.getAsString().split(":");
                    T value = entries.get(ResourceLocation.fromNamespaceAndPath(memberId[0], memberId[1]));
                    if (value == null) {
                        throw new IllegalStateException("Unknown " + name + " " + member + " in tag " + id);
                    }
                    members.add(() -> value);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Optional.of(members);
    }
}
