// Stand-in for the game and Fabric Loader: starts the mod, presses its key, runs a tick, prints the result.
package host;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.InputConstants;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class Play {
	public static void main(String[] args) throws Exception {
		System.out.print(report(run(args)));
	}

	public static Minecraft run(String... args) throws Exception {
		ClientTickEvents.END_CLIENT_TICK.handlers.clear(); // each run starts the game afresh
		var entrypoints = JsonParser.parseReader(new InputStreamReader(Play.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (String kind : new String[] {"main", "client"}) {
			for (var name : entrypoints.getAsJsonArray(kind)) {
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				if (kind.equals("main")) {
					((ModInitializer) entrypoint).onInitialize();
				} else {
					((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
		}
		Minecraft client = new Minecraft();
		client.player = new Player();
		client.gameMode = new MultiPlayerGameMode();
		int presses = 1;
		for (String arg : args) {
			String[] pair = arg.split("=");
			if (arg.equals("screen")) {
				client.screen = arg;
			} else if (pair[0].equals("presses")) {
				presses = Integer.parseInt(pair[1]);
			} else if (pair[0].equals("cursor")) {
				client.player.containerMenu.setCarried(stack(pair[1]));
			} else {
				client.player.getInventory().setItem(Integer.parseInt(pair[0]), stack(pair[1]));
			}
		}
		for (int i = 0; i < presses; i++) {
			// Every press is queued before the single end-of-tick dispatch below, so the mod sees
			// all clicks in one tick.
			KeyMapping.press(InputConstants.Type.MOUSE, 2);
		}
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		return client;
	}

	public static String report(Minecraft client) {
		StringBuilder out = new StringBuilder();
		client.player.messages.forEach(message -> out.append("[CHAT] ").append(message).append('\n'));
		// Index 40 stands for the cursor stack, printed after slots 0 to 39.
		for (int i = 0; i <= 40; i++) {
			ItemStack stack = i < 40 ? client.player.getInventory().getItem(i) : client.player.containerMenu.getCarried();
			if (!stack.isEmpty()) {
				out.append(i < 40 ? i : "cursor").append('=').append(stack.item().name().toLowerCase()).append('\n');
			}
		}
		return out.toString();
	}

	private static ItemStack stack(String name) {
		return new ItemStack(Items.valueOf(name.toUpperCase()));
	}
}
