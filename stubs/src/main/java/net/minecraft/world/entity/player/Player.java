// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;

public class Player {
    private final Abilities abilities = new Abilities();
    public Component lastMessage;

    public Abilities getAbilities() {
        return abilities;
    }

    public void displayClientMessage(Component message, boolean overlay) {
        // Only stored; nothing is shown.
        lastMessage = message;
    }

    public static class Abilities {
        public boolean instabuild;
    }
}
