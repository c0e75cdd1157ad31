// Stand-in for Minecraft's container menu: its id and the stack on the cursor.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
	public int containerId;
	private ItemStack carried = ItemStack.EMPTY;

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack stack) {
		carried = stack;
	}
}
