// Stand-in for Minecraft's box, here always one block's box.
package net.minecraft;

public record class_238(class_2338 pos) {
}
