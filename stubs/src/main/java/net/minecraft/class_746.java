// Stand-in for Minecraft's client player, with its network handler that keeps the packets sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 extends class_1657 {
    public final Network field_3944 = new Network();

    public class_746(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public static class Network {
        public final List<Object> sent = new ArrayList<>();

        /**
         * Packets are only kept in the list here, unlike Minecraft, which sends them over the
         * connection.
         */
        public void method_52787(Object packet) {
            sent.add(packet);
        }
    }
}
