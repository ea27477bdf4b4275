// Stand-in for Minecraft's player: movement input, item use, attack charge, inventory, hunger, effects, messages.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1297 {
    public final class_1661 inventory = new class_1661();
    public final Hunger hunger = new Hunger();
    public final Map<Object, class_1293> effects = new HashMap<>();
    public final class_1703 field_7498 = new class_1703(0);
    public class_1703 field_7512 = field_7498;
    public float field_6250, attackCharge = 1;
    public boolean usingItem, blocking;
    public int swings;
    public class_2561 message;

    public class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public boolean method_6115() {
        return usingItem;
    }

    public boolean method_6039() {
        return blocking;
    }

    /**
     * The tick delta is ignored and the charge is a plain field here, unlike Minecraft, which
     * works it out from the time since the last attack.
     */
    public float method_7261(float delta) {
        return attackCharge;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_6104(class_1268 hand) {
        swings++;
    }

    public Hunger method_7344() {
        return hunger;
    }

    public void method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
    }

    public void method_6016(Object effect) {
        effects.remove(effect);
    }

    public void method_7353(class_2561 text, boolean overlay) {
        message = text;
        System.out.println((overlay ? "[action bar] " : "[chat] ") + text.string());
    }

    public static class Hunger {
        public int food = 20;

        public int method_7586() {
            return food;
        }
    }
}
