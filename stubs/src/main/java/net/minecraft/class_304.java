// Stand-in for Minecraft's key binding: every binding made joins ALL, where the stand-in host hands it its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();
    public final int code;
    private int presses;
    private boolean held;

    /**
     * Name, type and category are dropped here, unlike Minecraft, whose binding keeps them.
     */
    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public boolean method_1434() {
        return held;
    }

    public void method_23481(boolean held) {
        this.held = held;
    }

    public void press(boolean down) {
        held = down;
        if (down) presses++;
    }
}
