/*
 * Holds the one static list of all modules, filled in a fixed order by init, which then loads the
 * saved config. Category lookup scans that list and returns a fresh list each call, and saving
 * hands off to ConfigManager.
 */
package org.alnemex.hack.client.module;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.alnemex.hack.client.config.ConfigManager;
import org.alnemex.hack.client.hack.AutoAttack;
import org.alnemex.hack.client.hack.AutoBridge;
import org.alnemex.hack.client.hack.AutoRestock;
import org.alnemex.hack.client.hack.FullBright;
import org.alnemex.hack.client.hack.KeepSprint;
import org.alnemex.hack.client.hack.NoBreakDelay;

@Environment(EnvType.CLIENT)
public class ModuleManager {

    private static final List<Module> modules = new ArrayList<>();

    public static void init() {
        modules.add(new AutoAttack());
        modules.add(new AutoBridge());
        modules.add(new KeepSprint());
        modules.add(new FullBright());
        modules.add(new NoBreakDelay());
        modules.add(new AutoRestock());
        // Runs after every module exists, so saved entries can be matched to them.
        ConfigManager.load();
    }

    public static List<Module> getModules() {
        // The live list is returned, not a copy.
        return modules;
    }

    public static List<Module> getModulesByCategory(Category category) {
        List<Module> result = new ArrayList<>();
        for (Module m : modules) {
            if (m.getCategory() == category) result.add(m);
        }
        return result;
    }

    public static void saveConfig() {
        ConfigManager.save();
    }
}
