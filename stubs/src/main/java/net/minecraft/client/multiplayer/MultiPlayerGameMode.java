// Stand-in for Minecraft's game mode: a click swaps the cursor and slot 5-8 (armour), 9-35 or 36-44.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
	public void handleContainerInput(int containerId, int slot, int button, ContainerInput input, Player player) {
		int index = slot < 9 ? 44 - slot : slot >= 36 ? slot - 36 : slot;
		ItemStack carried = player.containerMenu.getCarried();
		player.containerMenu.setCarried(player.getInventory().getItem(index));
		player.getInventory().setItem(index, carried);
	}
}
