/*
 * Base for every toggleable feature: holds a name, a category, an on/off flag and a GLFW key code.
 * It registers itself with SettingManager as it is built, and toggle hands off to the onEnable and
 * onDisable hooks that subclasses override. Settings are not stored here but looked up from
 * SettingManager by this instance.
 */
package org.alnemex.hack.client.module;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.lwjgl.glfw.GLFW;
import org.alnemex.hack.client.setting.Setting;
import org.alnemex.hack.client.setting.SettingManager;

@Environment(EnvType.CLIENT)
public class Module {

    private final String name;
    private final Category category;
    private boolean enabled = false;
    private int key = -1;

    public Module(String name, Category category) {
        this.name = name;
        this.category = category;
        // Registration runs before any subclass constructor body, since the superclass constructor
        // always finishes first.
        SettingManager.registerModule(this);
    }

    public void toggle() {
        enabled = !enabled;
        // The flag flips first, so the hooks already see the new state.
        if (enabled) onEnable();
        else onDisable();
    }

    public void onEnable() {}

    public void onDisable() {}

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    /** The bound key's readable name, "None" when unbound */
    public String getKeyName() {
        // The default -1 and 0 both count as unbound.
        if (key <= 0) return "None";
        String keyName = GLFW.glfwGetKeyName(key, 0);
        return keyName != null ? keyName.toUpperCase() : "Key " + key;
    }

    public List<Setting> getSettings() {
        return SettingManager.getSettingsForModule(this);
    }
}
