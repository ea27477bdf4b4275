package org.alnemex.hack.client.hack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;
import org.alnemex.hack.client.module.Category;

@Environment(EnvType.CLIENT)
public class AutoRestock extends org.alnemex.hack.client.module.Module {
    private final class_310 mc = class_310.method_1551();

    public AutoRestock() {
        super("AutoRestock", Category.MISC);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!isEnabled() || mc.field_1724 == null) return;
            tick();
        });
    }

    @Override
    public void onEnable() {
        if (mc.field_1724 != null) mc.field_1724.method_7353(class_2561.method_43470("AutoRestock §6Enabled"), true);
    }

    @Override
    public void onDisable() {
        if (mc.field_1724 != null) mc.field_1724.method_7353(class_2561.method_43470("AutoRestock §bDisabled"), true);
    }

    private void tick() {
        class_746 player = mc.field_1724;
        int mainInvSlot = player.method_31548().method_67532();
        int offInvSlot = 40;

        restock(mainInvSlot);
        restock(offInvSlot);
    }

    private void restock(int slot) {
        class_746 player = mc.field_1724;
        class_1799 hand = player.method_31548().method_5438(slot);
        if (hand.method_7960()) return;

        // Damageable tools are never restocked
        if (hand.method_7914() == 1 && hand.method_7936() > 0) return;

        boolean rightHeld = GLFW.glfwGetMouseButton(mc.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS;

        if (hand.method_7914() == 1) {
            if (hand.method_7947() <= 1) {
                findAndSwap(slot);
            }
            return;
        }

        if (!rightHeld) return;

        if (hand.method_7947() <= 3) {
            findAndSwap(slot);
        }
    }

    private void findAndSwap(int handInvSlot) {
        class_746 player = mc.field_1724;
        class_1799 handStack = player.method_31548().method_5438(handInvSlot);

        for (int invSlot = 9; invSlot < 36; invSlot++) {
            class_1799 from = player.method_31548().method_5438(invSlot);
            if (from.method_7960()) continue;

            if (from.method_31574(handStack.method_7909()) && from.method_7947() > handStack.method_7947()) {
                swap(invSlot, handInvSlot);
                return;
            }
        }
    }

    private void swap(int fromInv, int toInv) {
        int fromContainer = invToContainer(fromInv);
        int toContainer = invToContainer(toInv);

        if (fromContainer == -1 || toContainer == -1) return;

        class_1703 handler = mc.field_1724.field_7512;
        if (handler != mc.field_1724.field_7498) return;
        int sync = handler.field_7763;

        // Pick up, drop onto the target slot, then put the swapped stack back
        click(sync, fromContainer);
        click(sync, toContainer);
        click(sync, fromContainer);
    }

    private void click(int sync, int slot) {
        mc.field_1761.method_2906(sync, slot, 0, class_1713.field_7790, mc.field_1724);
    }

    // Maps an inventory index to the player screen handler's slot index
    private int invToContainer(int slot) {
        if (slot >= 0 && slot <= 8) return 36 + slot;
        if (slot >= 9 && slot <= 35) return slot;
        if (slot == 40) return 45;
        return -1;
    }
}
