// Stand-in for Minecraft's window: a GLFW handle and its scaled size (scale 1).
package net.minecraft;

public record class_1041(long method_4490, int method_4486, int method_4502) {
}
