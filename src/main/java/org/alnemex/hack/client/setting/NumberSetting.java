package org.alnemex.hack.client.setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class NumberSetting extends Setting<Double> {
    public NumberSetting(String name, double value, double min, double max) {
        super(name, value, min, max);
    }

    public void set(double value) {
        super.set(value);
    }
}
