// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private final Item item;
    private int count = 1;
    private int damage;

    public ItemStack(ItemLike item) {
        this.item = item.asItem();
    }

    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return count <= 0 || item == Items.AIR;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item);
        copy.count = count;
        copy.damage = damage;
        return copy;
    }

    public int getDamageValue() {
        return damage;
    }

    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    public int getMaxDamage() {
        return item.maxDamage;
    }

    public void hurtAndBreak(int amount, ServerLevel level, Player player, Consumer<Item> onBreak) {
        // Adds the full amount every time, unlike Minecraft, which spares creative players and
        // lets Unbreaking cancel some.
        damage += amount;
        if (damage >= getMaxDamage()) {
            count = 0;
            onBreak.accept(item);
        }
    }
}
