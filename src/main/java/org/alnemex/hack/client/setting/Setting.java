/*
 * A named, typed value with optional min and max bounds, both null when the two-argument
 * constructor is used; set stores the given value as it is.
 */
package org.alnemex.hack.client.setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Setting<T> {
    private final String name;
    private T value;
    private final T min;
    private final T max;

    public Setting(String name, T value) {
        this(name, value, null, null);
    }

    public Setting(String name, T value, T min, T max) {
        this.name = name;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public String getName() {
        return name;
    }

    public void set(T value) {
        this.value = value;
    }
}
