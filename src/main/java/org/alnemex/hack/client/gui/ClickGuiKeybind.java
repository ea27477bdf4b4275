/*
 * Registers a right-shift key binding in the mod's own controls category and checks it at the end
 * of every client tick, opening the click GUI when it fires while a player is in-game.
 */
package org.alnemex.hack.client.gui;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ClickGuiKeybind implements ClientModInitializer {

	/**
	 * Kept in a static field so the tick listener polls the same binding that was registered.
	 */
	private static class_304 openGuiKey;

	@Override
	public void onInitializeClient() {

		openGuiKey = KeyBindingHelper.registerKeyBinding(
				new class_304(
						"Open Vape GUI",
						class_3675.class_307.field_1668,
						GLFW.GLFW_KEY_RIGHT_SHIFT,
						"MZC-Hack"
				)
		);

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (openGuiKey.method_1436()) {

				// Do not open GUI while not in-game
				if (client.field_1724 == null) return;

				client.method_63588(() -> client.method_1507(new ClickGuiScreen()));
			}
		});
	}
}
