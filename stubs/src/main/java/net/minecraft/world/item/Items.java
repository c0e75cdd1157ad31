// Stand-in for Minecraft's items: the seven that the mod names.
package net.minecraft.world.item;

public enum Items {
	ELYTRA, LEATHER_CHESTPLATE, CHAINMAIL_CHESTPLATE, IRON_CHESTPLATE, GOLDEN_CHESTPLATE, DIAMOND_CHESTPLATE,
	NETHERITE_CHESTPLATE
}
