package org.alnemex.hack.client.hack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.alnemex.hack.client.module.Category;

@Environment(EnvType.CLIENT)
public class FullBright extends org.alnemex.hack.client.module.Module {
    private final class_310 mc = class_310.method_1551();
    private double prevGamma = 1.0;

    public FullBright() {
        super("FullBright", Category.RENDER);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!isEnabled() || mc.field_1724 == null) return;
            tickNightVision();
        });
    }

    @Override
    public void onEnable() {
        if (mc.field_1724 != null) mc.field_1724.method_7353(class_2561.method_43470("FullBright: §6Enabled"), true);
        prevGamma = mc.field_1690.method_42473().method_41753();
        mc.field_1690.method_42473().method_41748(1.0);
    }

    @Override
    public void onDisable() {
        if (mc.field_1724 != null) {
            mc.field_1724.method_7353(class_2561.method_43470("FullBright: §bDisabled"), true);
            mc.field_1724.method_6016(class_1294.field_5925);
        }
        mc.field_1690.method_42473().method_41748(prevGamma);
    }

    private void tickNightVision() {
        mc.field_1724.method_6092(new class_1293(class_1294.field_5925, 300, 0, false, false, false));
    }
}
