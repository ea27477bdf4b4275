/*
 * Checks that module state round-trips through mzchack/config.json: the client-stopping event
 * writes each module's enabled flag and key, ConfigManager.load brings them back, and a cut-off
 * file leaves the state in memory untouched.
 */
package org.alnemex.hack.client;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import org.alnemex.hack.client.config.ConfigManager;
import org.alnemex.hack.client.module.Module;

class ConfigTest {
    private static final Path CONFIG = Path.of("mzchack/config.json");

    @Test
    void stoppingSavesModulesAndLoadingRestoresThem() throws Exception {
        Game.reset();
        Module sprint = Game.module("KeepSprint");
        // KeepSprint is off after reset, so one toggle enables it.
        sprint.toggle();
        sprint.setKey(GLFW.GLFW_KEY_K);
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(Game.client);
        JsonObject saved = JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject().getAsJsonObject("KeepSprint");
        assertTrue(saved.get("enabled").getAsBoolean());
        assertEquals(GLFW.GLFW_KEY_K, saved.get("key").getAsInt());

        // Changing the state after the save shows that load, not leftover memory, restores the
        // saved values.
        sprint.toggle();
        sprint.setKey(-1);
        ConfigManager.load();
        assertTrue(sprint.isEnabled());
        assertEquals(GLFW.GLFW_KEY_K, sprint.getKey());

        // Truncated JSON: load must neither throw nor apply any part of it.
        Files.writeString(CONFIG, "{\"KeepSprint\": {\"enabled\": false, ");
        ConfigManager.load();
        assertTrue(sprint.isEnabled());
        assertEquals(GLFW.GLFW_KEY_K, sprint.getKey());
        Game.reset();
    }
}
