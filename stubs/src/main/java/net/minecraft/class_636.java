// Stand-in for Minecraft's interaction manager: attacks, block placing, block breaking and inventory clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_636 {
    public final List<class_1297> attacked = new ArrayList<>();
    public boolean breaking;
    private int field_3716;

    public void method_2918(class_1657 player, class_1297 target) {
        attacked.add(target);
    }

    /**
     * The held block item's block is put beside the hit face here, without checking what is there
     * and sending no packet, unlike Minecraft, which asks the server.
     */
    public void method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_31548().method_7391();
        if (stack.method_7960() || !(stack.method_7909() instanceof class_1747 item)) return;
        player.world.blocks.put(hit.method_17777().method_10093(hit.method_17780()), item.block);
        stack.count--;
    }

    public boolean method_2923() {
        return breaking;
    }

    public boolean method_2910(class_2338 pos, class_2350 side) {
        breaking = true;
        return true;
    }

    public boolean method_2902(class_2338 pos, class_2350 side) {
        if (field_3716 > 0) field_3716--;
        return breaking;
    }

    /** PICKUP: moves stacks between the slot and the cursor (pick up, put down, merge onto the same item, or swap). */
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_1657 player) {
        class_1703 handler = player.field_7512;
        if (handler.field_7763 != syncId || action != class_1713.field_7790) return;
        class_1799[] stacks = player.method_31548().stacks;
        int i = slot >= 36 && slot <= 44 ? slot - 36 : slot == 45 ? 40 : slot;
        class_1799 stack = stacks[i], cursor = handler.cursor;
        if (!stack.method_7960() && !cursor.method_7960() && stack.method_31574(cursor.method_7909())) {
            int moved = Math.min(cursor.count, stack.method_7914() - stack.count);
            stack.count += moved;
            cursor.count -= moved;
        } else {
            stacks[i] = cursor;
            handler.cursor = stack;
        }
    }
}
