package com.brabemex.elytraswap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.Play;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class ElytraChestplateSwapTest {
	private static String play(String... args) throws Exception {
		return Play.report(Play.run(args));
	}

	@Test
	public void loadingLogsGreeting() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Captures standard error so the greeting logged at start-up can be checked; the real
		// stream is restored before the assertion.
		System.setErr(new PrintStream(log));
		Play.run();
		System.setErr(err);
		assertTrue(log.toString().contains("Hello Fabric world!"));
	}

	@Test
	public void elytraWornTakesFirstChestplateHotbarFirst() throws Exception {
		// With the elytra worn, hotbar slot 3 is chosen over slot 20, so the diamond chestplate
		// goes on and the elytra takes slot 3.
		assertEquals("3=elytra\n20=iron_chestplate\n38=diamond_chestplate\n",
				play("38=elytra", "20=iron_chestplate", "3=diamond_chestplate"));
	}

	@Test
	public void otherwiseTakesElytra() throws Exception {
		assertEquals("20=iron_chestplate\n38=elytra\n", play("38=iron_chestplate", "20=elytra"));
		assertEquals("38=elytra\n", play("8=elytra"));
	}

	@Test
	public void twoPressesSwapTwice() throws Exception {
		// The first press puts the elytra from slot 8 on, and the second swaps the iron chestplate
		// from slot 20 back on.
		assertEquals("20=elytra\n38=iron_chestplate\n", play("presses=2", "8=elytra", "20=iron_chestplate"));
	}

	@Test
	public void refusalsMoveNothing() throws Exception {
		assertEquals("[CHAT] Close screens before swapping.\n5=elytra\n", play("screen", "5=elytra"));
		assertEquals("[CHAT] Cursor must be empty.\n5=elytra\ncursor=iron_chestplate\n",
				play("cursor=iron_chestplate", "5=elytra"));
		assertEquals("[CHAT] No chestplate found.\n38=elytra\n", play("38=elytra"));
		assertEquals("[CHAT] No Elytra found.\n38=iron_chestplate\n", play("38=iron_chestplate"));
	}
}
