/*
 * Registers a swap key and, at the end of every client tick, runs one swap attempt per press
 * queued since the last tick. An attempt needs a player and a game mode, no open screen and an
 * empty cursor. If an Elytra is worn, it looks for the first vanilla chestplate in inventory
 * indices 0–35; otherwise it looks for the first Elytra. It then converts that index to a menu
 * slot id and swaps that slot with the chest armor slot using three pickup clicks.
 */
package com.brabemex.elytraswap.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ElytraChestplateSwapClient implements ClientModInitializer {

    /**
     * Menu slot id of the chest armor slot in the player's inventory menu; the swap clicks it
     * between its two clicks on the inventory slot.
     */
    private static final int CHEST_SCREEN_SLOT = 6;

    private static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(
                    Identifier.fromNamespaceAndPath(
                            "elytra-chestplate-swap",
                            "keybinds"
                    )
            );

    /**
     * The default binding is mouse button code 2, which GLFW numbers as the middle button.
     */
    private static final KeyMapping SWAP_KEY = KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                    "key.elytra-chestplate-swap.swap",
                    InputConstants.Type.MOUSE,
                    2,
                    CATEGORY
            )
    );

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // consumeClick drains presses queued since the last tick, so each press gets its own
            // attempt.
            while (SWAP_KEY.consumeClick()) {
                trySwap(client);
            }
        });
    }

    private static void trySwap(Minecraft client) {
        if (client.player == null || client.gameMode == null) {
            return;
        }

        // Refusing while any screen is open keeps containerMenu on the player's own inventory
        // menu, whose layout the slot ids assume.
        if (client.screen != null) {
            showMessage(client, "Close screens before swapping.");
            return;
        }

        // A carried stack would be placed or swapped by the first pickup click, throwing off the
        // three-click sequence.
        if (!client.player.containerMenu.getCarried().isEmpty()) {
            showMessage(client, "Cursor must be empty.");
            return;
        }

        Inventory inv = client.player.getInventory();
        ItemStack equippedChest = client.player.getItemBySlot(EquipmentSlot.CHEST);
        int targetSlot;

        // Anything other than an Elytra in the chest slot, including nothing, leads to an Elytra
        // search; the displaced item ends up in the Elytra's old slot.
        if (equippedChest.is(Items.ELYTRA)) {
            targetSlot = findChestplateScreenSlot(inv);

            if (targetSlot == -1) {
                showMessage(client, "No chestplate found.");
                return;
            }
        } else {
            targetSlot = findElytraScreenSlot(inv);

            if (targetSlot == -1) {
                showMessage(client, "No Elytra found.");
                return;
            }
        }

        swapInventorySlotWithChestSlot(client, targetSlot);
    }

    /**
     * Skips the message when there is no player.
     */
    private static void showMessage(Minecraft client, String message) {
        if (client.player != null) {
            client.player.sendSystemMessage(Component.literal(message));
        }
    }

    /**
     * The first click lifts the inventory stack onto the cursor, the second swaps it with the
     * equipped chest item, and the third drops that item into the emptied inventory slot. If the
     * chest slot was empty, the cursor is already empty after the second click and the third click
     * does nothing. The caller has already checked that player and gameMode are non-null.
     */
    private static void swapInventorySlotWithChestSlot(Minecraft client, int inventoryScreenSlot) {
        int containerId = client.player.containerMenu.containerId;

        client.gameMode.handleContainerInput(
                containerId,
                inventoryScreenSlot,
                0,
                ContainerInput.PICKUP,
                client.player
        );

        client.gameMode.handleContainerInput(
                containerId,
                CHEST_SCREEN_SLOT,
                0,
                ContainerInput.PICKUP,
                client.player
        );

        client.gameMode.handleContainerInput(
                containerId,
                inventoryScreenSlot,
                0,
                ContainerInput.PICKUP,
                client.player
        );
    }

    private static int findElytraScreenSlot(Inventory inv) {
        // The scan goes hotbar first, then main inventory, and the lowest matching index wins;
        // indices above 35 are never checked.
        for (int i = 0; i < 36; i++) {
            ItemStack stack = inv.getItem(i);

            if (stack.is(Items.ELYTRA)) {
                return playerInventoryIndexToScreenSlot(i);
            }
        }

        return -1;
    }

    private static int findChestplateScreenSlot(Inventory inv) {
        // This is the same scan as the Elytra search, but matches only the six chestplate items
        // tested below.
        for (int i = 0; i < 36; i++) {
            ItemStack stack = inv.getItem(i);

            if (isVanillaChestplate(stack)) {
                return playerInventoryIndexToScreenSlot(i);
            }
        }

        return -1;
    }

    private static boolean isVanillaChestplate(ItemStack stack) {
        return stack.is(Items.LEATHER_CHESTPLATE)
                || stack.is(Items.CHAINMAIL_CHESTPLATE)
                || stack.is(Items.IRON_CHESTPLATE)
                || stack.is(Items.GOLDEN_CHESTPLATE)
                || stack.is(Items.DIAMOND_CHESTPLATE)
                || stack.is(Items.NETHERITE_CHESTPLATE);
    }

    /**
     * Converts Player#getInventory index to AbstractContainerScreen/player menu slot id.
     * <p>
     * Player#getInventory:
     * 0-8 hotbar
     * 9-35 main inventory
     * <p>
     * Inventory screen slots:
     * 36-44 hotbar
     * 9-35 main inventory
     */
    private static int playerInventoryIndexToScreenSlot(int inventoryIndex) {
        // For example, hotbar index 3 maps to 36 + 3 = 39, while main-inventory index 20 stays 20
        // because both layouts number those slots 9–35.
        if (inventoryIndex >= 0 && inventoryIndex <= 8) {
            return 36 + inventoryIndex;
        }

        return inventoryIndex;
    }
}
