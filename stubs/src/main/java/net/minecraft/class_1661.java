// Stand-in for Minecraft's player inventory: 0-8 hotbar, 9-35 main, 40 offhand, and the selected hotbar slot.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] stacks = new class_1799[41];
    public int selected;

    public class_1661() {
        Arrays.fill(stacks, class_1799.EMPTY);
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public class_1799 method_7391() {
        return stacks[selected];
    }

    public int method_67532() {
        return selected;
    }

    public void method_61496(int slot) {
        selected = slot;
    }
}
