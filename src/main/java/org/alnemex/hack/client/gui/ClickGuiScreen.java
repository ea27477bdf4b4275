/*
 * Full-screen overlay that shows one Panel per Category and passes drawing, clicks and key presses
 * to every panel in list order. The panel list is static, so panel positions, collapse state and
 * drag state survive closing and reopening the screen.
 */
package org.alnemex.hack.client.gui;

import java.util.ArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.alnemex.hack.client.module.Category;
import org.alnemex.hack.client.module.ModuleManager;

@Environment(EnvType.CLIENT)
public class ClickGuiScreen extends class_437 {

	public static ArrayList<Panel> panels = new ArrayList<>();

	public ClickGuiScreen() {
		super(class_2561.method_43470("MZC-Hack GUI"));
		System.out.println("Modules in GUI: " + ModuleManager.getModules().size());
		// Only the first construction builds panels; later screens reuse them, so modules added
		// after that point get no button.
		if (panels.isEmpty()) {
			// Panels start at x=30 and step 120 px, which leaves a 10 px gap between the 110 px
			// wide panels: 30, 150, 270 and so on.
			int x = 30;
			for (Category c : Category.values()) {
				panels.add(new Panel(c, x, 40));
				x += 120;
			}
		}
	}

	@Override
	protected void method_25426() {
		for (Panel panel : panels) {
			// Each time the screen opens, expanded panels replay their opening animation from zero
			// height.
			panel.resetExpandAnimation();
		}
	}

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {

		// Draw a darker background behind everything
		ctx.method_25294(0, 0, field_22789, field_22790, 0x88000000);

		for (Panel panel : panels) {
			panel.render(ctx, mouseX, mouseY, delta);
		}
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (Panel panel : panels) {
			// Every panel receives the click even after another has handled it, so overlapping
			// panels can both react.
			panel.mouseClicked(mouseX, mouseY, button);
		}
		return true;
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		for (Panel panel : panels) {
			// The first panel that takes the key (a button waiting for a binding) stops it here,
			// so Escape in binding mode clears the key and does not reach the base screen.
			if (panel.keyPressed(keyCode)) return true;
		}
		return super.method_25404(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean method_25421() {
		return false;
	}
}
