/*
 * Stores each module's enabled flag and key code in a JSON file keyed by module name, and applies
 * them again on load. save walks ModuleManager's module list to build a map from name to settings.
 * load reads that map back and matches entries by name, so a module with no entry in the file
 * keeps its current state.
 */
package org.alnemex.hack.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.alnemex.hack.client.module.ModuleManager;

@Environment(EnvType.CLIENT)
public class ConfigManager {

    /**
     * The path is relative, so it resolves against the game's working directory; save creates the
     * parent folder if needed.
     */
    private static final File CONFIG_FILE = new File("mzchack/config.json");
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public static void save() {
        Map<String, Map<String, Object>> data = new HashMap<>();

        for (org.alnemex.hack.client.module.Module m : ModuleManager.getModules()) {
            Map<String, Object> mod = new HashMap<>();
            mod.put("enabled", m.isEnabled());
            mod.put("key", m.getKey());
            // Modules that share a name overwrite each other here, so only the last one is stored.
            data.put(m.getName(), mod);
        }

        try {
            CONFIG_FILE.getParentFile().mkdirs();
            FileWriter writer = new FileWriter(CONFIG_FILE);
            gson.toJson(data, writer);
            writer.close();
            System.out.println("✅ Config saved!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void load() {
        // A missing file is not an error; modules keep their defaults.
        if (!CONFIG_FILE.exists()) return;

        try (FileReader reader = new FileReader(CONFIG_FILE)) {
            // An anonymous TypeToken subclass keeps the nested generic type, so Gson builds maps
            // instead of untyped objects.
            Type type = new TypeToken<Map<String, Map<String, Object>>>(){}.getType();
            Map<String, Map<String, Object>> data = gson.fromJson(reader, type);
            if (data == null) return;

            for (org.alnemex.hack.client.module.Module m : ModuleManager.getModules()) {
                if (!data.containsKey(m.getName())) continue;

                Map<String, Object> mod = data.get(m.getName());
                // Gson reads JSON numbers into Double when the target is Object, so the key is
                // matched as Number and narrowed with intValue; for example, 341.0 becomes 341.
                if (mod.get("key") instanceof Number key) m.setKey(key.intValue());

                // State is applied through toggle, and only when the saved flag differs from the
                // current one, so the module takes its normal toggle path instead of having a flag
                // written directly.
                if (mod.get("enabled") instanceof Boolean enabled && enabled != m.isEnabled()) m.toggle();
            }

            System.out.println("✅ Config loaded!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
