// Stand-in for Minecraft's block state: whether it is air, and whether a placed block may replace it.
package net.minecraft;

public record class_2680(boolean method_26215, boolean method_45474) {
    public static final class_2680 AIR = new class_2680(true, true);
}
