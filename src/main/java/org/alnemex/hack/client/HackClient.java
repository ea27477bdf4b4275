/*
 * Sets up the client by building the module list, then starting the hotkey handler, and registers
 * a shutdown hook that writes module state to disk when the game closes.
 */
package org.alnemex.hack.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;

import org.alnemex.hack.client.module.ModuleManager;
import org.alnemex.hack.client.system.KeyBindManager;

/**
 * HackClient - Client-side initialization for MZC-Hack
 * Loads all modules and starts the KeyBind Manager
 */
@Environment(EnvType.CLIENT)
public class HackClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Initialize all modules
        ModuleManager.init();
        // Logs how many modules init produced, which confirms the list was filled before anything
        // else uses it.
        System.out.println("[HackClient] Loaded modules: " + ModuleManager.getModules().size());
        // Start the KeyBind Manager to handle all hotkeys
        KeyBindManager.init();
        System.out.println("[HackClient] KeyBind Manager started");
        // Auto-save config when game closes
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> {
            System.out.println("[HackClient] Saving config...");
            // Runs on the client-stopping event, so the enabled flags and key codes changed during
            // a session are written once, on exit.
            ModuleManager.saveConfig();
            System.out.println("[HackClient] Config saved. Goodbye!");
        });
    }
}
