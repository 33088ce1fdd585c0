// Stand-in for NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    private final Registry<?> registryKey;

    public RegisterEvent(Registry<?> registryKey) {
        this.registryKey = registryKey;
    }

    /**
     * Returns the Registry itself, not NeoForge's ResourceKey.
     */
    public Registry<?> getRegistryKey() {
        return registryKey;
    }
}
