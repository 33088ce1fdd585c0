// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.HolderLookup;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final RandomSource random;

    public ServerLevel(long seed) {
        super(false);
        // Seeded here; Minecraft's level random is unseeded.
        random = RandomSource.create(seed);
    }

    public HolderLookup.Provider registryAccess() {
        return new HolderLookup.Provider() {};
    }

    public RandomSource getRandom() {
        return random;
    }
}
