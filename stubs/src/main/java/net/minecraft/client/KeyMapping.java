// Stand-in for Minecraft's key mapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.Identifier;

public class KeyMapping {
	public static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final InputConstants.Type type;
	private final int code;
	private int clicks;

	/**
	 * Drops the name and category, which Minecraft's key mapping keeps.
	 */
	public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
		this.type = type;
		this.code = code;
	}

	public static void press(InputConstants.Type type, int code) {
		for (KeyMapping mapping : REGISTERED) {
			if (mapping.type == type && mapping.code == code) {
				mapping.clicks++;
			}
		}
	}

	public boolean consumeClick() {
		return clicks > 0 && clicks-- > 0;
	}

	public record Category(Identifier id) {
		public static Category register(Identifier id) {
			return new Category(id);
		}
	}
}
