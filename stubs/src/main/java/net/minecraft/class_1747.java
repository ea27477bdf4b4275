// Stand-in for Minecraft's block item: places its block.
package net.minecraft;

public class class_1747 extends class_1799.Item {
    public final class_2680 block;

    public class_1747(class_2680 block) {
        super(64, 0);
        this.block = block;
    }
}
