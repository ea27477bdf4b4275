// Stand-in for Minecraft's screen: sized and initialised when set, closed by Escape.
package net.minecraft;

public class class_437 {
    public int field_22789, field_22790;

    public class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25404(int key, int scancode, int modifiers) {
        // Escape always closes the screen here, without asking method_25421 as Minecraft does.
        if (key != 256) return false;
        class_310.method_1551().method_1507(null);
        return true;
    }

    public boolean method_25421() {
        return true;
    }
}
