// Stand-in for Minecraft's axe item.
package net.minecraft;

public class class_1743 extends class_1799.Item {
    public class_1743() {
        super(1, 250);
    }
}
