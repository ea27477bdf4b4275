// Stand-in for Minecraft's ARGB colour helpers.
package net.minecraft;

public class class_9848 {
    public static int method_61324(int a, int r, int g, int b) {
        return (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | b & 255;
    }
}
