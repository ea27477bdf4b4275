package org.alnemex.hack.client.hack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2846;
import net.minecraft.class_310;
import net.minecraft.class_3965;

import org.alnemex.hack.client.module.Category;

@Environment(EnvType.CLIENT)
public class NoBreakDelay extends org.alnemex.hack.client.module.Module {

    private final class_310 mc = class_310.method_1551();

    private static NoBreakDelay INSTANCE;
    private class_2338 lastPos;

    public static boolean isEnabledStatic() {
        return INSTANCE != null && INSTANCE.isEnabled();
    }

    public NoBreakDelay() {
        super("NoBreakDelay", Category.MISC);
        INSTANCE = this;

        ClientTickEvents.END_CLIENT_TICK.register(c -> {
            if (!isEnabled() || mc.field_1724 == null || mc.field_1687 == null) return;
            tick();
        });
    }

    @Override
    public void onEnable() {
        if (mc.field_1724 != null) {
            mc.field_1724.method_7353(class_2561.method_43470("NoBreakDelay: §6Enabled"), true);
        }
    }

    @Override
    public void onDisable() {
        if (mc.field_1724 != null) {
            mc.field_1724.method_7353(class_2561.method_43470("NoBreakDelay: §bDisabled"), true);
        }
    }

    private void tick() {
        if (!(mc.field_1765 instanceof class_3965 hit)) return;
        if (mc.field_1761 != null && !mc.field_1761.method_2923()) return;
        if (hit.method_17777().equals(lastPos)) return;
        lastPos = hit.method_17777();

        if (mc.field_1724 != null) {
            mc.field_1724.field_3944.method_52787(new class_2846(
                    class_2846.class_2847.field_12968,
                    hit.method_17777(),
                    hit.method_17780() == null ? class_2350.field_11036 : hit.method_17780()
            ));
        }
    }
}
