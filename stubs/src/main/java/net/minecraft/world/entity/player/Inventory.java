// Stand-in for Minecraft's player inventory: 0-8 hotbar, 9-35 main inventory, 38 chest armour.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final ItemStack[] items = new ItemStack[40];

	public ItemStack getItem(int index) {
		return items[index] == null ? ItemStack.EMPTY : items[index];
	}

	public void setItem(int index, ItemStack stack) {
		items[index] = stack;
	}
}
