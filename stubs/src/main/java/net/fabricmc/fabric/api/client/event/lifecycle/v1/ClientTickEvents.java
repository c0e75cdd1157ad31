// Stand-in for Fabric API's client tick event.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
	public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();
	/**
	 * Public here, unlike Fabric's event, which keeps its listeners private.
	 */
	public final List<EndTick> handlers = new ArrayList<>();

	public interface EndTick {
		void onEndTick(Minecraft client);
	}

	public void register(EndTick handler) {
		handlers.add(handler);
	}

	public EndTick invoker() {
		return client -> handlers.forEach(handler -> handler.onEndTick(client));
	}
}
