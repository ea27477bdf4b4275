/*
 * Draggable, collapsible column of ModuleButtons for one Category. render and mouseClicked walk
 * the buttons with the same offset rule (header height plus 2, then 15 per row plus any unfolded
 * settings height), so changing one without the other makes clicks land on the wrong row. A left
 * click on the header starts a drag, which continues for as long as GLFW reports the left button
 * held, checked on each render.
 */
package org.alnemex.hack.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;
import org.alnemex.hack.client.module.Category;
import org.alnemex.hack.client.module.ModuleManager;

@Environment(EnvType.CLIENT)
public class Panel {

    public int x, y;
    public int width = 110;
    public int height = 18;
    public boolean dragging = false;
    public boolean expanded = true;
    private float animHeight = 0f;
    private float targetHeight = 0f;
    /**
     * The cursor's offset from the panel corner when the drag starts, which keeps the grab point
     * under the cursor.
     */
    private int dragX, dragY;
    private final Category category;
    public final List<ModuleButton> buttons = new ArrayList<>();

    public Panel(Category c, int x, int y) {
        this.category = c;
        this.x = x;
        this.y = y;
        for (org.alnemex.hack.client.module.Module m : ModuleManager.getModulesByCategory(c)) {
            buttons.add(new ModuleButton(m, this));
        }
    }

    public void render(class_332 ctx, int mouseX, int mouseY, float delta) {
        long window = class_310.method_1551().method_22683().method_4490();
        // Reads the real button state instead of waiting for a release event, so the drag ends as
        // soon as the button is up.
        if (dragging && GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS) {
            x = mouseX - dragX;
            y = mouseY - dragY;
        } else {
            dragging = false;
        }
        ctx.method_25294(x, y, x + width, y + height, 0xFF1E1E1E);
        ctx.method_51439(class_310.method_1551().field_1772, class_2561.method_43470(category.name()),x + 6,y + 6, 0xFFFFFFFF, false);
        ctx.method_51439(class_310.method_1551().field_1772,expanded ? class_2561.method_43470("▼") : class_2561.method_43470("▲"),x + width - 12, y + 6,0xFFFFFFFF, false);
        if (expanded) {
            // Starts at 2 to match the gap under the header; for example, 3 buttons with one
            // unfolded over 2 settings give 2 + 45 + 30 = 77.
            int total = 2;
            for (ModuleButton b : buttons) {
                total += 15;
                if (b.isExpanded()) {
                    total += b.getExpandedHeight();
                }
            }
            targetHeight = total;
        } else {
            targetHeight = 0;
        }
        // Closes 25% of the gap per frame, the same rate the buttons use to unfold.
        animHeight += (targetHeight - animHeight) * 0.25f;
        // Clips the buttons to the animated area below the header, so collapsing hides rows
        // without removing them.
        ctx.method_44379(x, y + height, x + width, y + height + (int)animHeight);
        int offset = height + 2;
        for (ModuleButton b : buttons) {
            b.render(ctx, mouseX, mouseY, offset);
            offset += 15;
            if (b.isExpanded()) {
                offset += b.getExpandedHeight();
            }
        }
        // Closes the clipping opened above; the two calls must stay paired.
        ctx.method_44380();
    }

    public void mouseClicked(double mouseX, double mouseY, int button) {
        // A header click either starts a drag (left) or collapses the panel (right), and in both
        // cases returns before the buttons are checked.
        if (mouseX > x && mouseX < x + width && mouseY > y && mouseY < y + height) {
            if (button == 0) {
                dragging = true;
                dragX = (int) (mouseX - x);
                dragY = (int) (mouseY - y);
            }
            if (button == 1) {
                expanded = !expanded;
            }
            return;
        }
        // A collapsed panel ignores clicks where its hidden rows would be.
        if (expanded) {
            int offset = height + 2;
            for (ModuleButton b : buttons) {
                // Stops at the first row that takes the click.
                if (b.mouseClicked(mouseX, mouseY, offset, button)) return;
                offset += 15;
                if (b.isExpanded()) {
                    offset += b.getExpandedHeight();
                }
            }
        }
    }

    public void mouseReleased(double mouseX, double mouseY, int button) {
        if (button == 0) dragging = false;
    }

    public boolean keyPressed(int key) {
        // A collapsed panel passes on no keys, so a button left in binding mode keeps waiting
        // until the panel is expanded again.
        if (!expanded) return false;
        for (ModuleButton b : buttons) {
            if (b.keyPressed(key)) return true;
        }
        return false;
    }

    public void resetExpandAnimation() {
        // Only expanded panels restart from zero; collapsed ones already ease toward a target of
        // zero.
        if (expanded) {
            animHeight = 0f;
        }
    }
}
