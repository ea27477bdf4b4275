// Stand-in for Minecraft's block action packet.
package net.minecraft;

public record class_2846(class_2847 action, class_2338 pos, class_2350 side) {
    public enum class_2847 { field_12968 }
}
