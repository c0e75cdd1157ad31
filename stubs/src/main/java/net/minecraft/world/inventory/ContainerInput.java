// Stand-in for Minecraft's container click types.
package net.minecraft.world.inventory;

public enum ContainerInput { PICKUP }
