package org.alnemex.hack.client.hack;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.lwjgl.glfw.GLFW;
import org.alnemex.hack.client.gui.ClickGuiScreen;
import org.alnemex.hack.client.module.ModuleManager;
import org.alnemex.hack.client.system.KeyBindManager;

@Environment(EnvType.CLIENT)
public class MainClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        System.out.println("[MZC-Hack] Initializing...");

        ModuleManager.init();

        KeyBindManager.init();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client == null || client.method_22683() == null) return;

            long window = client.method_22683().method_4490();

            // Right Shift opens the click GUI
            if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS && client.field_1755 == null) {
                client.method_1507(new ClickGuiScreen());
            }
        });

        System.out.println("[MZC-Hack] Loaded successfully!");
    }
}
