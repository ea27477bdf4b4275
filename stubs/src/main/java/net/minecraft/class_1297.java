// Stand-in for Minecraft's entity: a position in a world, joined on creation.
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public double x, y, z;
    public boolean sneaking, sprinting, field_5976;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        // Construction alone adds the entity to its world here, unlike Minecraft, where an entity
        // joins a world only when it is spawned.
        world.entities.add(this);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }
}
