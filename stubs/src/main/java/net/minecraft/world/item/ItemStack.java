// Stand-in for Minecraft's item stack: one item, or none.
package net.minecraft.world.item;

public record ItemStack(Items item) {
	public static final ItemStack EMPTY = new ItemStack(null);

	public boolean is(Items other) {
		return item == other;
	}

	public boolean isEmpty() {
		return item == null;
	}
}
