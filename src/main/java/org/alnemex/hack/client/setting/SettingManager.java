package org.alnemex.hack.client.setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.alnemex.hack.client.module.Module;

@Environment(EnvType.CLIENT)
public class SettingManager {

    private static final Map<Module, List<Setting>> settings = new HashMap<>();

    public static void registerModule(Module module) {
        settings.put(module, new ArrayList<>());
    }

    public static void addSetting(Module module, Setting setting) {
        if (!settings.containsKey(module)) {
            settings.put(module, new ArrayList<>());
        }
        settings.get(module).add(setting);
    }

    public static List<Setting> getSettingsForModule(Module module) {
        return settings.getOrDefault(module, Collections.emptyList());
    }
}
