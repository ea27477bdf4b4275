package org.alnemex.hack.client.hack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1747;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_746;

import org.alnemex.hack.client.module.Category;

@Environment(EnvType.CLIENT)
public class AutoBridge extends org.alnemex.hack.client.module.Module {
    private static final class_310 mc = class_310.method_1551();
    private int placeDelay = 0;
    private boolean sneaking = false;

    public AutoBridge() {
        super("AutoBridge", Category.MOVEMENT);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!isEnabled() || mc.field_1724 == null) return;
            safeWalk();
            autoPlace();
        });
    }

    @Override
    public void onEnable() {
        if (mc.field_1724 != null) mc.field_1724.method_7353(class_2561.method_43470("AutoBridge: §6Enabled"), true);
    }

    @Override
    public void onDisable() {
        releaseSneak();
        if (mc.field_1724 != null) mc.field_1724.method_7353(class_2561.method_43470("AutoBridge: §bDisabled"), true);
    }

    private void safeWalk() {
        class_746 player = mc.field_1724;
        if (player == null) return;
        if (mc.field_1690.field_1832.method_1434() && !sneaking) return;

        // Sneak while standing over air so the player does not walk off the edge
        boolean edge = isEdge(player);
        mc.field_1690.field_1832.method_23481(edge);
        sneaking = edge;
    }

    private boolean isEdge(class_746 player) {
        double y = player.method_23318() - 0.6;
        return mc.field_1687.method_8320(class_2338.method_49637(player.method_23317(), y, player.method_23321())).method_26215();
    }

    private void releaseSneak() {
        mc.field_1690.field_1832.method_23481(false);
        sneaking = false;
    }

    private void autoPlace() {
        class_746 player = mc.field_1724;
        if (player == null) return;
        if (placeDelay > 0) {
            placeDelay--;
            return;
        }
        placeDelay = 2;

        if (!(mc.field_1765 instanceof class_3965 blockHit)) return;
        class_2338 base = blockHit.method_17777();
        class_2338 place = base.method_10093(blockHit.method_17780());
        class_1937 world = player.method_37908();
        class_2680 state = world.method_8320(place);
        if (!state.method_26215() && !state.method_45474()) return;
        if (!world.method_8335(player, new class_238(place)).isEmpty()) return;

        int slot = findBlock(player);
        if (slot == -1) return;
        int prev = player.method_31548().method_67532();
        player.method_31548().method_61496(slot);

        if (mc.field_1761 != null) mc.field_1761.method_2896(player, class_1268.field_5808, blockHit);
        player.method_6104(class_1268.field_5808);

        player.method_31548().method_61496(prev);
    }

    private int findBlock(class_746 player) {
        for (int i = 0; i < 9; i++) {
            if (player.method_31548().method_5438(i).method_7909() instanceof class_1747) return i;
        }
        return -1;
    }
}
