package org.alnemex.hack.client.system;

import java.util.HashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.lwjgl.glfw.GLFW;
import org.alnemex.hack.client.module.Module;
import org.alnemex.hack.client.module.ModuleManager;

/**
 * 模块按键绑定管理器，仅使用 GLFW 检测按键状态
 */
@Environment(EnvType.CLIENT)
public class KeyBindManager {
    private static final HashMap<Module, Boolean> keyState = new HashMap<>();
    private static boolean inited = false;

    public static void init() {
        if (inited) return;
        inited = true;

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client == null || client.method_22683() == null) return;

            long windowHandle = client.method_22683().method_4490();

            for (Module module : ModuleManager.getModules()) {
                int key = module.getKey();
                if (key <= 0) continue;

                boolean nowPressed = GLFW.glfwGetKey(windowHandle, key) == GLFW.GLFW_PRESS;
                boolean wasPressed = keyState.getOrDefault(module, false);

                if (nowPressed && !wasPressed && client.field_1755 == null) {
                    module.toggle();
                }

                keyState.put(module, nowPressed);
            }
        });

        System.out.println("[KeyBindManager] Loaded keybind manager (GLFW mode).");
    }
}
