// Stand-in for Minecraft's marker of hostile mobs.
package net.minecraft;

public interface class_1569 {
}
