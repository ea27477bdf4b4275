/*
 * One row in a Panel for a single module. It draws the module's name and key, eases its colours
 * toward the enabled look, and can unfold a list of setting names beneath it. The Panel passes the
 * vertical offset on each call, so drawing and hit testing line up only while Panel computes
 * offsets the same way in both. Left click toggles the module, middle click waits for the next key
 * as its binding, and right click unfolds the settings.
 */
package org.alnemex.hack.client.gui;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;
import org.alnemex.hack.client.setting.Setting;

@Environment(EnvType.CLIENT)
public class ModuleButton {

    private final org.alnemex.hack.client.module.Module module;
    private final Panel parent;
    /**
     * Row height; Panel hard-codes the same 15 px step, so the two must change together.
     */
    private final int height = 15;
    private boolean binding = false;
    private boolean expanded = false;
    /**
     * Goes from 0 (disabled look) to 1 (enabled look), eased a little each frame.
     */
    private float anim = 0f;
    private float expandAnim = 0f;

    public ModuleButton(org.alnemex.hack.client.module.Module module, Panel parent) {
        this.module = module;
        this.parent = parent;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Full height of the settings list at one row per setting, whatever the animation state; for
     * example, 3 settings give 45 px.
     */
    public int getExpandedHeight() {
        List<Setting> settings = module.getSettings();
        if (settings == null) return 0;
        return settings.size() * height;
    }

    public void render(class_332 ctx, int mouseX, int mouseY, int offset) {

        int x = parent.x;
        int y = parent.y + offset;
        float target = module.isEnabled() ? 1f : 0f;
        // Moves 18% of the remaining gap per frame, so the speed follows the frame rate; starting
        // at 0 with target 1, it reaches 0.18 and then about 0.33.
        anim += (target - anim) * 0.18f;
        int bg = lerp(0xFF252525, 0xFF3A3A3A, anim);
        ctx.method_25294(x, y, x + parent.width, y + height, bg);
        int textColor = lerp(0xFFFFFFFF, 0xFF76C6FF, anim);
        String label = binding ? "Press key..." : module.getName();
        ctx.method_51439(class_310.method_1551().field_1772, class_2561.method_43470(label), x + 6, y + 4, textColor, false);
        if (!binding) {
            String keyText = module.getKeyName();
            int keyWidth = class_310.method_1551().field_1772.method_1727(keyText);
            // The key name is right-aligned with 6 px of padding.
            ctx.method_51439(class_310.method_1551().field_1772, class_2561.method_43470(keyText),x + parent.width - keyWidth - 6, y + 4, 0xFFAAAAAA, false);
        }
        List<Setting> settings = module.getSettings();
        if (settings == null || settings.isEmpty()) return;
        float targetExpand = expanded ? 1f : 0f;
        expandAnim += (targetExpand - expandAnim) * 0.25f;
        // The settings area grows with expandAnim; for example, 4 settings at 0.5 give 4*15*0.5 =
        // 30 px.
        int totalHeight = (int)(settings.size() * height * expandAnim);
        // Nothing is drawn while the area is at most 1 px tall.
        if (totalHeight <= 1) return;
        ctx.method_25294(x, y + height, x + parent.width, y + height + totalHeight, 0xFF1E1E1E);
        int i = 0;
        for (Setting s : settings) {
            // Only rows that fit entirely inside the current animated height are drawn, so the
            // names appear one at a time as the list opens.
            if ((i + 1) * height > totalHeight) break;
            ctx.method_51439(class_310.method_1551().field_1772, class_2561.method_43470(" - " + s.getName()), x + 8, y + height + 3 + i * height, 0xFFCCCCCC, false);
            i++;
        }
    }

    public boolean mouseClicked(double mouseX, double mouseY, int offset, int button) {
        int x = parent.x;
        int y = parent.y + offset;
        // The bounds are strict, so the edge pixels count as outside.
        if (mouseX > x && mouseX < x + parent.width && mouseY > y && mouseY < y + height) {
            // Button numbers follow GLFW: 0 is left, 1 is right, 2 is middle; right click unfolds
            // only when there are settings.
            if (button == 0) module.toggle();
            else if (button == 2) binding = true;
            else if (button == 1 && module.getSettings() != null && !module.getSettings().isEmpty())
                expanded = !expanded;
            // Any click inside the row returns true, even an unhandled button, so Panel stops
            // checking the rows below.
            return true;
        }
        return false;
    }

    public void mouseReleased(double mouseX, double mouseY, int button) {}

    public boolean keyPressed(int key) {
        // Only a button in binding mode takes keys.
        if (!binding) return false;
        // Escape clears the binding
        if (key == GLFW.GLFW_KEY_ESCAPE) module.setKey(-1);
        else module.setKey(key);
        // Binding mode ends after a single key, whichever key it was.
        binding = false;
        return true;
    }

    /**
     * Blends each 8-bit channel on its own; for example, 0x25 toward 0x3A at t=0.5 gives 37 +
     * 21*0.5 = 47.5, truncated to 47 (0x2F).
     */
    private int lerp(int c1, int c2, float t) {
        int a = (int)(((c1>>24)&0xFF) + (((c2>>24)&0xFF) - ((c1>>24)&0xFF))*t);
        int r = (int)(((c1>>16)&0xFF) + (((c2>>16)&0xFF) - ((c1>>16)&0xFF))*t);
        int g = (int)(((c1>>8)&0xFF) + (((c2>>8)&0xFF) - ((c1>>8)&0xFF))*t);
        int b = (int)((c1&0xFF) + ((c2&0xFF) - (c1&0xFF))*t);
        return (a<<24)|(r<<16)|(g<<8)|b;
    }
}
