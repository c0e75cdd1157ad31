/*
 * Fabric common entry point: defines the mod id, a logger named after it, and logs one fixed line
 * when the mod initializes.
 */
package com.brabemex.elytraswap;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElytraChestplateSwap implements ModInitializer {

	public static final String MOD_ID = "elytra-chestplate-swap";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
