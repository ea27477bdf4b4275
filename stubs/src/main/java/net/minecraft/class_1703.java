// Stand-in for Minecraft's screen handler: its sync id and the stack on the cursor.
package net.minecraft;

public class class_1703 {
    public final int field_7763;
    public class_1799 cursor = class_1799.EMPTY;

    public class_1703(int syncId) {
        field_7763 = syncId;
    }
}
