// Stand-in for Minecraft's player: keeps the chat messages it was sent.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class Player {
	public final AbstractContainerMenu containerMenu = new AbstractContainerMenu();
	public final List<String> messages = new ArrayList<>();
	private final Inventory inventory = new Inventory();

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		// Ignores its argument and always returns index 38; Minecraft reads the requested slot.
		return inventory.getItem(38);
	}

	public void sendSystemMessage(Component message) {
		messages.add(message.text());
	}
}
