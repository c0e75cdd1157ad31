// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	public Player player;
	public MultiPlayerGameMode gameMode;
	/**
	 * Typed as Object in this stub, unlike Minecraft, where this field is a Screen.
	 */
	public Object screen;
}
