package org.alnemex.hack.client.hack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.alnemex.hack.client.module.Category;

@Environment(EnvType.CLIENT)
public class KeepSprint extends org.alnemex.hack.client.module.Module {

    private static final class_310 mc = class_310.method_1551();

    public KeepSprint() {
        super("KeepSprint", Category.MOVEMENT);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (isEnabled()) {
                keepSprint();
            }
        });
    }

    @Override
    public void onEnable() {
        if (mc.field_1724 != null) {
            mc.field_1724.method_7353(class_2561.method_43470("KeepSprint: §6Enabled"), true);
        }
    }

    @Override
    public void onDisable() {
        if (mc.field_1724 != null) {
            mc.field_1724.method_7353(class_2561.method_43470("KeepSprint: §bDisabled"), true);
        }
    }

    private void keepSprint() {
        class_746 p = mc.field_1724;
        if (p == null) return;

        boolean canSprint = p.field_6250 > 0
                && !p.method_5715()
                && !p.method_6115()
                && !p.field_5976
                && p.method_7344().method_7586() > 6;

        if (canSprint) {
            p.method_5728(true);
        }
    }
}
